/*
 * Drives three timed stages of LevelScreen25 through fields of the shared screen object. Each
 * stage adds one to counterA, zeroes counterB and counterC, removes a set of table actors from
 * their parents, and sends boar actors to new positions with 0.5 s moves. run() performs the first
 * stage at once. Each stage schedules the next by adding sequence(delay, Actions.run) to
 * screen.sequence, after 15 s and then 13 s, so stage three comes about 28 s after run() while
 * that actor keeps acting. The last stage also builds a new Block in screen.block and adds it to
 * the stage with a slow 39 s move.
 */
package com.ixradex.cazandojabalis.level;


import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

class PlaceRowsAction implements Runnable
{
	final LevelScreen25 screen;
	
	PlaceRowsAction(LevelScreen25 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void run() 
	{
		// Every stage repeats this update, so once all three have run counterA is 3 above its
		// value before run(), and counterB and counterC start each stage at 0.
		screen.counterA.value += 1;
		screen.counterB.value = 0;
		screen.counterC.value = 0;
		
		//Retirar fila oblicua 1
		screen.tableY.remove();
		screen.tableN.remove();
		screen.tableK.remove();
		// remove() detaches a table from its parent, but the field still holds the actor. Tables
		// removed again in stage two, such as tableA, are in no group by then, so that later
		// remove() just returns false.
		screen.tableA.remove();
		screen.tableSmall.remove();
		screen.tableV.remove();
		screen.tableE.remove();
		screen.tableG.remove();
		
		// Coordinates are design units scaled by scaleX or scaleY, less half of getWidth() or getHeight(). From
		// boar3 on, the offset uses boar2's getWidth() and getHeight(), so those boars share boar2's offset.
		screen.boar1.addAction(moveTo(ScreenScale.scaleX() * -570 - screen.boar1.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar1.getHeight()/2, 0.5f));
		// With scaleX 1 and a boar2 width of 100, the target x is 450 - 50 = 400; y uses scaleY
		// and half the height in the same way.
		screen.boar2.addAction(moveTo(ScreenScale.scaleX() * 450 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar3.addAction(moveTo(ScreenScale.scaleX() * -170 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 470 - screen.boar2.getHeight()/2, 0.5f));
		screen.boar4.addAction(moveTo(ScreenScale.scaleX() * 690 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 475 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar5.addAction(moveTo(ScreenScale.scaleX() * -575 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 480 - screen.boar2.getHeight()/2, 0.5f));
		screen.boar6.addAction(moveTo(ScreenScale.scaleX() * 190 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 528 - screen.boar2.getHeight()/2, 0.5f));
		screen.boar7.addAction(moveTo(ScreenScale.scaleX() * 1230 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 463 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar8.addAction(moveTo(ScreenScale.scaleX() * 560 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 535 - screen.boar2.getHeight()/2, 0.5f));
		screen.boar9.addAction(moveTo(ScreenScale.scaleX() * -375 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 550 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar10.addAction(moveTo(ScreenScale.scaleX() * -130 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 603 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar11.addAction(moveTo(ScreenScale.scaleX() * 320 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 590 - screen.boar2.getHeight()/2, 0.5f));
		screen.boar12.addAction(moveTo(ScreenScale.scaleX() * 695 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 595 - screen.boar2.getHeight()/2, 0.5f));
		
		screen.boar13.addAction(moveTo(ScreenScale.scaleX() * 1165 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 570 - screen.boar2.getHeight()/2, 0.5f));
		// addAction appends to each actor's action list, so a move still running from before is
		// not cancelled and both act on the position.
		screen.boar14.addAction(moveTo(ScreenScale.scaleX() * 1191 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 498 - screen.boar2.getHeight()/2, 0.5f));
		
		// The next stage follows delay(15) on screen.sequence. The nested Runnable is only created
		// here; its body runs when that Actions.run action executes.
		screen.sequence.addAction(sequence(delay(15), Actions.run(new Runnable()
		{
			@Override
			public void run() 
			{
				screen.counterA.value += 1;
				screen.counterB.value = 0;
				screen.counterC.value = 0;
				
				//Retirar fila oblicua 2
				screen.tableA.remove();
				screen.tableV.remove();
				screen.tableG.remove();
				screen.tableP.remove();
				screen.tableL.remove();
				screen.tableH.remove();
				screen.tableH.remove();
				screen.tableW.remove();
				screen.tableR.remove();
				screen.tableT.remove();
				screen.tableE.remove();
				
				// Every stage-two target keeps its stage-one y. Most x values grow by 300 design
				// units, for example boar1 from -570 to -270 and boar2 from 450 to 750; boar6,
				// boar9 and boar10 shift by 290, 310 and 290.
				screen.boar1.addAction(moveTo(ScreenScale.scaleX() * -270 - screen.boar1.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar1.getHeight()/2, 0.5f));
				screen.boar2.addAction(moveTo(ScreenScale.scaleX() * 750 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar3.addAction(moveTo(ScreenScale.scaleX() * 130 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 470 - screen.boar2.getHeight()/2, 0.5f));
				// The call order does not affect timing: every move here is added in the same run
				// and lasts 0.5 s, so all boars travel together.
				screen.boar7.addAction(moveTo(ScreenScale.scaleX() * 1530 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 463 - screen.boar2.getHeight()/2, 0.5f));
				
				screen.boar4.addAction(moveTo(ScreenScale.scaleX() * 990 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 475 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar5.addAction(moveTo(ScreenScale.scaleX() * -275 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 480 - screen.boar2.getHeight()/2, 0.5f));
				
				screen.boar6.addAction(moveTo(ScreenScale.scaleX() * 480 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 528 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar8.addAction(moveTo(ScreenScale.scaleX() * 860 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 535 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar9.addAction(moveTo(ScreenScale.scaleX() * -65 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 550 - screen.boar2.getHeight()/2, 0.5f));
				
				screen.boar10.addAction(moveTo(ScreenScale.scaleX() * 160 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 603 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar11.addAction(moveTo(ScreenScale.scaleX() * 620 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 590 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar12.addAction(moveTo(ScreenScale.scaleX() * 995 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 595 - screen.boar2.getHeight()/2, 0.5f));
				
				screen.boar13.addAction(moveTo(ScreenScale.scaleX() * 1465 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 570 - screen.boar2.getHeight()/2, 0.5f));
				screen.boar14.addAction(moveTo(ScreenScale.scaleX() * 1491 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 498 - screen.boar2.getHeight()/2, 0.5f));
				
				// Same chaining as the stage before, with delay(13) ahead of the final stage.
				screen.sequence.addAction(sequence(delay(13), Actions.run(new Runnable()
				{
					@Override
					public void run() 
					{
						screen.counterA.value += 1;
						screen.counterB.value = 0;
						screen.counterC.value = 0;
						
						//Retirar fila oblicua
						screen.tableO.remove();
						screen.tableM.remove();
						screen.tableI.remove();
						screen.tableJ.remove();
						screen.tableX2.remove();
						screen.tableF.remove();
						
						// Stage-three targets again keep each y. Most x values grow by 780 from
						// stage two, for example boar1 from -270 to 510 and boar2 from 750 to
						// 1530; boar4, boar8, boar9, boar11 and boar13 move 730, 775, 790, 770 and
						// 800.
						screen.boar1.addAction(moveTo(ScreenScale.scaleX() * 510 - screen.boar1.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar1.getHeight()/2, 0.5f));
						screen.boar2.addAction(moveTo(ScreenScale.scaleX() * 1530 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 305 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar3.addAction(moveTo(ScreenScale.scaleX() * 910 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 470 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar4.addAction(moveTo(ScreenScale.scaleX() * 1720 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 475 - screen.boar2.getHeight()/2, 0.5f));
						
						screen.boar5.addAction(moveTo(ScreenScale.scaleX() * 505 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 480 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar6.addAction(moveTo(ScreenScale.scaleX() * 1260 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 528 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar7.addAction(moveTo(ScreenScale.scaleX() * 2310 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 463 - screen.boar2.getHeight()/2, 0.5f));
						
						screen.boar8.addAction(moveTo(ScreenScale.scaleX() * 1635 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 535 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar9.addAction(moveTo(ScreenScale.scaleX() * 725 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 550 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar10.addAction(moveTo(ScreenScale.scaleX() * 940 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 603 - screen.boar2.getHeight()/2, 0.5f));
						
						screen.boar11.addAction(moveTo(ScreenScale.scaleX() * 1390 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 590 - screen.boar2.getHeight()/2, 0.5f));
						screen.boar12.addAction(moveTo(ScreenScale.scaleX() * 1775 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 595 - screen.boar2.getHeight()/2, 0.5f));
						// boar14 gets no move in this stage, so it stays at its stage-two target.
						screen.boar13.addAction(moveTo(ScreenScale.scaleX() * 2265 - screen.boar2.getWidth()/2, ScreenScale.scaleY() * 570 - screen.boar2.getHeight()/2, 0.5f));
						
						// screen.block is set to a fresh Block each time this stage runs. It is
						// configured fully before addActor, so its first drawn frame is already at
						// the start position.
						screen.block = new Block(5, 5, true);
						screen.block.setImage(Assets.imgNegro, false);
						// Only x is scaled here, and start y 0 is raw. With scaleX 1 and a block
						// width of 10, start x is -100 - 5 = -105.
						screen.block.setPosition(ScreenScale.scaleX() * -100 - screen.block.getWidth()/2, 0);
						// This 39 s move, to scaled x 300 less half the width and raw y 300, is
						// far longer than the 0.5 s boar moves. The block is still travelling long
						// after the other moves of this stage end.
						screen.block.addAction(moveTo(ScreenScale.scaleX()*300- screen.block.getWidth()/2, 300, 39));
						screen.getStage().addActor(screen.block);
					}
				})));
			}
		})));
	}
}
