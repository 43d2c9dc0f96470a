package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.b;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.n;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.listener.Listener;

// Level screen: loads its fonts and sounds and lays out the blocks and labels of the level.
public class LevelScreen19 extends BaseScreen implements Listener{	
	Block closeButton, confirmButton, cancelButton;
	Block hazard4, hazard5, hazard6, hazard7;
	Block slotTwo, slotThree;
	Block ground1, ground2, ground3, ground4;
	Block slotNine, slotTen;
	Block hazard12, hazard13, hazard14, hazard15;
	Block slotFifteen, slotSixteen, slotSeventeen;
	Block hudImage;
	Block ceilingBlock;
	b offset;
	Block backLayer;
	private AmmoLabel levelTimer;
	
	com.badlogic.gdx.b.b sfxJump,
	blackColor,
	accentColor,
	extraPunchSound,
	highlightColor;
	
	private n scoreSaver;

	
	private GroupLabel labelStyle;
	private CountLabel buttonStyleOne, buttonStyleTwo, buttonStyleThree;
	private BonusLabel flyer1, flyer2;
	private Label messageLabel;
	private c atlasRegionOne, atlasRegionTwo;
	private MissesLabel dialogStyle;
	private LevelLabel companion;
	private ScoreLabel checkBoxStyle;

	Block centerBox;
	Block noteBox, frameBlock, borderBlock;
	Block lowerPlatform;
	Block hazard8, hazard9, hazard10, hazard11;
	Block pillarLow, pillarEdge;

	/**
	 * Must run before buildLevel, which builds messageLabel from atlasRegionOne and would
	 * otherwise get a null font.
	 */
	public void loadAssets() {

		//Fondo negro
		backLayer = new Block(1300, 690, true);
		backLayer.setImage(Assets.imgNegro, true);
		// Multiplying by ScreenScale keeps the pattern of the other blocks, but both factors are
		// 0, so the corner stays at 0,0 on any screen scale.
		backLayer.a(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		// Each block gets its own fresh b instance, so later changes to offset's values affect
		// only the block it was last passed to.
		offset = new b();
		offset.c(0);
		offset.d(0);
		backLayer.a(offset);
		
		centerBox = new Block(1300, 690, true);
		centerBox.setImage(Assets.imgNegro, true);
		centerBox.a(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		offset = new b();
		offset.c(0);
		offset.d(0);
		centerBox.a(offset);
		
		//Fuentes------------------------------------------
		
		atlasRegionOne = new c(g.e.b("data/font3.fnt"), 
				g.e.b("data/font3.png"),false);
		// The multiplier grows with ScreenScale.scale(): at scale 2 it is 1.5 here and 1.0 for
		// atlasRegionTwo.
		atlasRegionOne.b()
		.a(0.75f*ScreenScale.scale());
		
		// Loaded a second time from the same files so it can carry its own 0.5 multiplier without
		// changing atlasRegionOne.
		atlasRegionTwo = new c(g.e.b("data/font3.fnt"), 
				g.e.b("data/font3.png"),false);
		atlasRegionTwo.b()
		.a(0.5f*ScreenScale.scale());
		
		//Sonidos------------------------------------------
		sfxJump = g.c.a(g.e.b("disparo.mp3"));
		sfxJump.a(0, true);
		
		accentColor = g.c.a(g.e.b("disparo2.mp3"));
		accentColor.a(0, true);
		
		blackColor = g.c.a(g.e.b("crapido.mp3"));
		blackColor.a(0, true);
		
		extraPunchSound = g.c.a(g.e.b("extrapun.mp3"));
		extraPunchSound.a(0, true);
		
		highlightColor = g.c.a(g.e.b("chillido.mp3"));
		highlightColor.a(0, true);
		
	}

	/**
	 * Expects loadAssets to have run first. Blocks and labels are passed to the stage one by one
	 * in this order, and messageLabel goes in last of all.
	 */
	public void buildLevel() {

		//Texto Objetivo
		messageLabel = new Label(atlasRegionOne, 0, 0, false);
		// X is the scaled anchor minus half of k(): with scaleX 1.5 and k() 200 it is 450 - 100 =
		// 350. The same pattern sets Y from l().
		messageLabel.a(ScreenScale.scaleX()*300 - messageLabel.k()/2, 
				ScreenScale.scaleY()*490 - messageLabel.l()/2);
		messageLabel.setText("Superar nivel 1500Ptos");
		//-----------------------------------------------
		
		
		//Escenario
		
		ceilingBlock = new Block(2040, 520, true);
		ceilingBlock.setImage(Assets.imgFondo9, true);
		ceilingBlock.a(ScreenScale.scaleX()*1020 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*305 - ceilingBlock.l()/2);
		getStage().b(ceilingBlock);
		
		
		//Bloques atrás----------------------
		
		ground1 = new Block(280, 130, true);
		ground1.setImage(Assets.imgNegro, true);
		ground1.a(ScreenScale.scaleX()*785 - ground1.k()/2, 
				ScreenScale.scaleY()*130 - ground1.l()/2);
		getStage().b(ground1);
		
		ground2 = new Block(140, 35, true);
		ground2.setImage(Assets.imgNegro, true);
		ground2.a(ScreenScale.scaleX()*75 - ground2.k()/2, 
				ScreenScale.scaleY()*85 - ground2.l()/2);
		getStage().b(ground2);
		
	
		
		// hazard8 to hazard11, pillarLow and pillarEdge are built and placed but not passed to the
		// stage in this method. Y is a plain 0, so their lower edge stays put whatever the scale.
		hazard11 = new Block(50, 600, true);
		hazard11.setImage(Assets.imgNegro, false);
		hazard11.a(ScreenScale.scaleX()*620 - hazard11.k()/2,
				0);
		
		
		hazard10 = new Block(50, 600, true);
		hazard10.setImage(Assets.imgNegro, false);
		hazard10.a(ScreenScale.scaleX()*660 - hazard10.k()/2,
				0);
		
		
		hazard8 = new Block(350, 600, true);
		hazard8.setImage(Assets.imgNegro, false);
		hazard8.a(ScreenScale.scaleX()*860 - hazard8.k()/2,
				0);
		
		hazard9 = new Block(307, 600, true);
		hazard9.setImage(Assets.imgNegro, false);
		hazard9.a(ScreenScale.scaleX()*442 - hazard9.k()/2,
				0);
		
		lowerPlatform = new Block(1150, 50, true);
		lowerPlatform.setImage(Assets.imgNegro, false);
		// X is a plain 0, so only the Y position follows ScreenScale.
		lowerPlatform.a(0,
				ScreenScale.scaleY()*595 - lowerPlatform.l()/2);
		getStage().b(lowerPlatform);
		
		
		pillarLow = new Block(80, 600, true);
		pillarLow.setImage(Assets.imgNegro, false);
		pillarLow.a(ScreenScale.scaleX()*248 - pillarLow.k()/2,
				0);
		
		pillarEdge = new Block(215, 600, true);
		pillarEdge.setImage(Assets.imgNegro, false);
		pillarEdge.a(ScreenScale.scaleX()*100 - pillarEdge.k()/2,
				0);
		
		// Positions below are offset by the size of ceilingBlock
		closeButton = new Block(134,280,true);
		closeButton.setImage(Assets.imgArb9, true);
		// Subtracts half of ceilingBlock's k(), not closeButton's own, so resizing ceilingBlock
		// moves every block in this group.
		closeButton.a(ScreenScale.scaleX()*1158 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.l()/2);
		getStage().b(closeButton);
		
		confirmButton = new Block(90,240,true);
		confirmButton.setImage(Assets.imgArb91, true);
		confirmButton.a(ScreenScale.scaleX()*1364 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.l()/2);
		getStage().b(confirmButton);
		
		hazard5 = new Block(180,265,true);
		hazard5.setImage(Assets.imgArb98, true);
		hazard5.a(ScreenScale.scaleX()*2500 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*625 - ceilingBlock.l()/2);
		getStage().b(hazard5);
		
		
		cancelButton = new Block(165,260,true);
		cancelButton.setImage(Assets.imgArb92, true);
		cancelButton.a(ScreenScale.scaleX()*1020 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*445 - ceilingBlock.l()/2);
		getStage().b(cancelButton);
		
		hazard4 = new Block(220,142,true);
		hazard4.setImage(Assets.imgArb94, true);
		hazard4.a(ScreenScale.scaleX()*1755 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*470 - ceilingBlock.l()/2);
		getStage().b(hazard4);
		
		hazard6 = new Block(188,130,true);
		hazard6.setImage(Assets.imgArb95, true);
		hazard6.a(ScreenScale.scaleX()*2055 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*500 - ceilingBlock.l()/2);
		getStage().b(hazard6);
		
		hazard7 = new Block(200,170,true);
		hazard7.setImage(Assets.imgArb96, true);
		hazard7.a(ScreenScale.scaleX()*21225 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*415 - ceilingBlock.l()/2);
		getStage().b(hazard7);
		
		hazard12 = new Block(270,185,true);
		hazard12.setImage(Assets.imgArb97, true);
		hazard12.a(ScreenScale.scaleX()*2755 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*615 - ceilingBlock.l()/2);
		getStage().b(hazard12);
		
	
		hazard13 = new Block(500,190,true);
		hazard13.setImage(Assets.imgArb93, true);
		hazard13.a(ScreenScale.scaleX()*1484 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard13);
		
		hazard14 = new Block(110,190,true);
		hazard14.setImage(Assets.imgArb932, true);
		hazard14.a(ScreenScale.scaleX()*1626 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard14);
		
		
		hazard15 = new Block(580,190,true);
		hazard15.setImage(Assets.imgArb933, true);
		hazard15.a(ScreenScale.scaleX()*1984 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard15);
		
		ground3 = new Block(172,154,true);
		ground3.setImage(Assets.imgArb99, true);
		ground3.a(ScreenScale.scaleX()*2610 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.l()/2);
		getStage().b(ground3);
		
		ground4 = new Block(188,147,true);
		ground4.setImage(Assets.imgArb994, true);
		ground4.a(ScreenScale.scaleX()*3110 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.l()/2);
		getStage().b(ground4);
		
		slotTwo = new Block(70,220,true);
		slotTwo.setImage(Assets.imgNegro, false);
		slotTwo.a(ScreenScale.scaleX()*1790 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.l()/2);
		getStage().b(slotTwo);
		
		slotThree = new Block(80,220,true);
		slotThree.setImage(Assets.imgNegro, false);
		slotThree.a(ScreenScale.scaleX()*1890 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.l()/2);
		getStage().b(slotThree);
		
		slotNine = new Block(50,200,true);
		slotNine.setImage(Assets.imgNegro, false);
		slotNine.a(ScreenScale.scaleX()*2605 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.l()/2);
		getStage().b(slotNine);
		
		slotTen = new Block(70,200,true);
		slotTen.setImage(Assets.imgNegro, false);
		slotTen.a(ScreenScale.scaleX()*2615 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.l()/2);
		getStage().b(slotTen);
		
		slotFifteen = new Block(70,200,true);
		slotFifteen.setImage(Assets.imgNegro, false);
		slotFifteen.a(ScreenScale.scaleX()*1535 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*565 - ceilingBlock.l()/2);
		getStage().b(slotFifteen);
		
		
		slotSixteen = new Block(65,200,true);
		slotSixteen.setImage(Assets.imgNegro, false);
		slotSixteen.a(ScreenScale.scaleX()*1665 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(slotSixteen);
		
		slotSeventeen = new Block(65,200,true);
		slotSeventeen.setImage(Assets.imgNegro, false);
		slotSeventeen.a(ScreenScale.scaleX()*1835 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*550 - ceilingBlock.l()/2);
		getStage().b(slotSeventeen);
		
		
		//Cartelera-----------------------------------------------------
		
		buttonStyleOne = new CountLabel(new c());
		// Fixed coordinates, not multiplied by ScreenScale, so this position does not follow the
		// screen scale. flyer1 is placed the same way.
		buttonStyleOne.a(1650, 1490);
		buttonStyleOne.value = 0;
		
		flyer1 = new BonusLabel(new c());
		flyer1.a(1650, 1490);
		flyer1.value = 0;
		
		buttonStyleTwo = new CountLabel(new c());
		buttonStyleTwo.a(ScreenScale.scaleX()*1110 - buttonStyleTwo.k()/2, 
				ScreenScale.scaleY()*2540 - buttonStyleTwo.l()/2);
		buttonStyleTwo.value = 0;
		
		labelStyle = new GroupLabel(new c());
		labelStyle.a(ScreenScale.scaleX()*733 - labelStyle.k()/2,
				ScreenScale.scaleY()*190 - labelStyle.l()/2);
		labelStyle.value = 0;
		// labelStyle, flyer2, buttonStyleThree and hudImage are passed to the stage in this order
		// around scaled points near 700 to 765 by 138 to 190.
		getStage().b(labelStyle);
		
		flyer2 = new BonusLabel(new c());
		flyer2.a(ScreenScale.scaleX()*760 - flyer2.k()/2,
				ScreenScale.scaleY()*152 - flyer2.l()/2);
		flyer2.value = 0;
		getStage().b(flyer2);
		
		buttonStyleThree = new CountLabel(new c());
		buttonStyleThree.a(ScreenScale.scaleX()*705 - buttonStyleThree.k()/2,
				ScreenScale.scaleY()*152 - buttonStyleThree.l()/2);
		buttonStyleThree.value = 0;
		getStage().b(buttonStyleThree);
		
		
		
		hudImage = new Block(235, 67, true);
		hudImage.setImage(Assets.imgGuabatido, true);
		hudImage.a(ScreenScale.scaleX()*765 - hudImage.k()/2, 
				ScreenScale.scaleY()*138 - hudImage.l()/2);
		getStage().b(hudImage);
		
		checkBoxStyle = new ScoreLabel(new c());
		checkBoxStyle.a(ScreenScale.scaleX()*650 - checkBoxStyle.k()/2,
				ScreenScale.scaleY()*103 - checkBoxStyle.l()/2);
		checkBoxStyle.value = 0;
		getStage().b(checkBoxStyle);
		
		dialogStyle = new MissesLabel(new c());
		dialogStyle.a(ScreenScale.scaleX()*10 - dialogStyle.k()/2,
				ScreenScale.scaleY()*540 - dialogStyle.l()/2);
		// Starts at 6, while the other counters here start at 0.
		dialogStyle.value = 6;
		getStage().b(dialogStyle);
		
		
		levelTimer = new AmmoLabel(new c());
		levelTimer.a(ScreenScale.scaleX()*10 - levelTimer.k()/2,
				ScreenScale.scaleY()*100 - levelTimer.l()/2);
		levelTimer.value = 0;
		getStage().b(levelTimer);
		
		companion = new LevelLabel(new c());
		companion.a(ScreenScale.scaleX()*20 - companion.k()/2,
				ScreenScale.scaleY()*500 - companion.l()/2);
		// Starts at 25, unlike the counters that start at 0.
		companion.value = 25;
		getStage().b(companion);
		
		scoreSaver = g.a.a("cazagua");
		
		
		// Created at the start of buildLevel but passed to the stage only here, after every other
		// block and label.
		getStage().b(messageLabel);
		
	}

}
