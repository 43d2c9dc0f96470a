package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * Stand-in for an action type of the shrunk libGDX build that the project names only as a return
 * type: the real {@link MoveToAction}.
 */
public class f extends MoveToAction {
}
