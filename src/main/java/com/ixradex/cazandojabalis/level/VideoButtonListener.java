/*
 * Touch handler for a LevelScreen25. On touch down it updates two state values and replaces the
 * screen's block and hiddenActor with fresh objects. Through actionHolder, 0.1 seconds later, it
 * sets both states to 1 and swaps the block a second time. The follow-up happens only if
 * actionHolder's actions are advanced; until then the states read 0 and 1.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class VideoButtonListener
  extends ClickListener
{
  final LevelScreen25 screen;
  
  VideoButtonListener(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    // The base handler runs before any screen state changes.
    super.touchDown(event, x, y, pointer, button);
    
    this.screen.controller.q();
    // The two states are first set to 0 and 1. The delayed step below sets both to 1.
    this.screen.firstState.value = 0L;
    this.screen.secondState.value = 1L;
    
    // The current block is taken off its parent and given imgPubli before the field moves on to a
    // new Block.
    this.screen.block.remove();
    this.screen.block.setAsset(Assets.imgPubli, false);
    // The old block is handled before the field is reassigned, so any earlier reference to it goes
    // stale.
    this.screen.block = new Block(0.0F, 0.0F, false);
    
    this.screen.hiddenActor.remove();
    // The new ScrollingActor is kept in the field and positioned below; this handler adds it to no
    // group.
    this.screen.hiddenActor = new ScrollingActor(0.0F, 0.0F, false);
    
    // Park the new actor far outside the visible area
    this.screen.hiddenActor.setPosition(-7370.0F * ScreenScale.scaleX(), 9790.0F * ScreenScale.scaleY());
    
    // The runnable reads screen.block when it fires, so the second swap acts on whichever Block
    // the field holds after 0.1 seconds. That is the one created just above, unless something
    // replaces it first.
    this.screen.actionHolder.addAction(Actions.sequence(Actions.delay(0.1F), Actions.run(new Runnable()
    {
      @Override
      public void run()
      {
        // The block is swapped a second time here, after the delay(0.1F) step of the sequence.
        VideoButtonListener.this.screen.firstState.value = 1L;
        VideoButtonListener.this.screen.secondState.value = 1L;
        VideoButtonListener.this.screen.block.remove();
        VideoButtonListener.this.screen.block.setAsset(Assets.imgPubli, false);
        VideoButtonListener.this.screen.block = new Block(0.0F, 0.0F, false);
      }
    })));
    // The super result is ignored. Returning true marks the touch as handled for scene2d, so this
    // listener keeps receiving the matching touchUp for that pointer.
    return true;
  }
}
