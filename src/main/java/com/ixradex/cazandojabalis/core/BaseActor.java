/*
 * Draws either one image or a chain of two animations, at a size scaled from design units to the
 * window. The setters only record what to show and restart the clock. Each frame, act advances the
 * clock and swaps in the second animation once the first has ended, and draw picks the frame from
 * that clock. The many short methods are other names for the same setters, moves and removal, so
 * each screen can call whichever name it uses.
 */
package com.ixradex.cazandojabalis.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws an image or an animation at its size. The size is given in design units
 * and scaled to the window; rotation and scale turn about its centre. An actor made with animate
 * false keeps its animation on the first frame.
 */
public class BaseActor extends Actor {

	/**
	 * Fixed at construction. When false, act never advances the clock, so an animation stays on
	 * its frame at time 0.
	 */
	private final boolean animate;
	private TextureRegion image;
	private Animation<TextureRegion> animation;
	/**
	 * The animation to switch to once the current one finishes. It is null when there is none, and
	 * while it is non-null the current animation cannot loop.
	 */
	private Animation<TextureRegion> nextAnimation;
	private boolean nextVisible;
	private boolean looping;
	private boolean visible;
	/**
	 * Seconds into the current animation. Every animation setter resets it to 0, and at the switch
	 * it carries over, less the first animation's length.
	 */
	private float stateTime;

	public BaseActor(float width, float height, boolean animate) {
		this.animate = animate;
		// The size is taken once here from the factors in force now, so a later ScreenScale.setup
		// does not resize actors already built. For example, a 120 x 70 actor in a 1920 x 1080
		// window becomes 240 x 140 pixels.
		setSize(width * ScreenScale.getScaleX(), height * ScreenScale.getScaleY());
		// The origin sits at the centre so that rotation and scale set through actions turn about
		// the middle.
		setOrigin(getWidth() / 2, getHeight() / 2);
	}

	/** Shows one image; with visible false the actor draws nothing. */
	public void setImage(TextureRegion image, boolean visible) {
		// Clearing both animations makes draw fall back to this image. stateTime is left as it is,
		// because an image does not use it.
		this.image = image;
		this.animation = null;
		this.nextAnimation = null;
		this.visible = visible;
	}

	/** Plays an animation from its start, over and over when looping, else once to its last frame. */
	public void setAnimation(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimations(animation, visible, null, false, looping);
	}

	/** Plays first once, then then, over and over when looping. */
	public void setAnimations(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		this.animation = first;
		this.visible = firstVisible;
		this.nextAnimation = then;
		this.nextVisible = thenVisible;
		this.looping = looping;
		// Every new animation starts from its first frame, even when the same animation was
		// already playing.
		this.stateTime = 0;
	}

	// The screens call the three setters above by other names too.

	public void setTexture(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void setAsset(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void setRegion(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void loadImage(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void setDrawable(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void set(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void newSimpleFrames(TextureRegion image, boolean visible) {
		setImage(image, visible);
	}

	public void setTexture(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void loadImage(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setImage(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setImageFitted(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setScaledImage(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setRegion(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void playAnimation(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void loadAnimation(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setDrawable(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void newStandarFrames(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setPanelAnimation(Animation<TextureRegion> animation, boolean visible, boolean looping) {
		setAnimation(animation, visible, looping);
	}

	public void setAnimation(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void playAnimation(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void playAnimations(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void changeAnimation(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void setAnimationSequence(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void loadAnimation(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void setDrawable(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void setTextures(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void switchAnimation(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void setFrames(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void setImages(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	public void newTransitionFrames(Animation<TextureRegion> first, boolean firstVisible, Animation<TextureRegion> then, boolean thenVisible, boolean looping) {
		setAnimations(first, firstVisible, then, thenVisible, looping);
	}

	/** Follows a drag: moves to the given place. */
	public void moveTo(float x, float y) {
		// Sets the position outright, unlike dragTo, which moves by an offset.
		setPosition(x, y);
	}

	public float width() {
		return getWidth();
	}

	public float height() {
		return getHeight();
	}

	public void setContent(com.badlogic.gdx.scenes.scene2d.Action action) {
		// Like setOffset, this only queues the action; the action then runs each frame through
		// super.act.
		addAction(action);
	}

	public void setOffset(com.badlogic.gdx.scenes.scene2d.Action action) {
		addAction(action);
	}

	public void discard() {
		// Like delete, this only detaches the actor from its parent, so the same actor can be
		// added to a stage again.
		remove();
	}

	public void delete() {
		remove();
	}

	public void dragTo(float x, float y) {
		// Adds x and y to the current position rather than placing the actor at them.
		moveBy(x, y);
	}

	/** Moves by a velocity in units per second over delta seconds. */
	public void applyVelocity(float velocityX, float velocityY, float delta) {
		// For example, a velocity of (200, 0) over a frame of 0.016 seconds moves the actor 3.2
		// units to the right.
		moveBy(velocityX * delta, velocityY * delta);
	}

	public float getOffset(int index) {
		return 0;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// An image needs no clock, and an actor made with animate false keeps stateTime at 0.
		if (animation == null || !animate)
			return;
		stateTime += delta;
		// Only the first animation of a pair can hand over. Once nextAnimation is null, the
		// current animation runs on by itself.
		if (nextAnimation != null && animation.isAnimationFinished(stateTime)) {
			// Subtracting the first animation's length, rather than zeroing the clock, carries the
			// overshoot into the next one. A 0.5 s first animation seen at 0.52 s leaves the next
			// at 0.02 s.
			stateTime -= animation.getAnimationDuration();
			animation = nextAnimation;
			visible = nextVisible;
			nextAnimation = null;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Loops only when looping is set and no second animation is waiting, so the first of a
		// pair always plays once. A non-looping animation holds its last frame.
		TextureRegion frame = animation != null
				? animation.getKeyFrame(stateTime, looping && nextAnimation == null) : image;
		// Hidden actors, and actors with nothing set, draw nothing but still act and run their
		// actions.
		if (frame == null || !visible)
			return;
		Color color = getColor();
		// Tints by the actor's colour and fades by the parent's alpha as well as the actor's own.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		// Restores white so the tint does not carry over into whatever the batch draws next.
		batch.setColor(Color.WHITE);
	}
}
