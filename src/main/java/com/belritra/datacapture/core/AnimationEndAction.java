/*
 * Runs a supplied callback when a spring animation ends, detaching itself from that animation
 * first so later end events of the same animation do not reach it again.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.ui.animation.DynamicAnimation;
import com.belritra.datacapture.core.ui.animation.SpringAnimation;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnimationEndAction implements DynamicAnimation.OnAnimationEndListener {


  /**
   * The animation this listener detaches from; the animation argument passed to onAnimationEnd is
   * ignored in favour of this field.
   */
  final SpringAnimation animation;

  final Function0<Unit> endAction;

  public AnimationEndAction(SpringAnimation animation, Function0<Unit> endAction) {
    super();
    this.animation = animation;
    this.endAction = endAction;
  }

  @Override
  public void onAnimationEnd(DynamicAnimation<?> animation,
      boolean canceled, float value, float velocity) {
    SpringAnimation it = this.animation;
    // Detaching before invoking keeps this listener from running again if the callback restarts
    // the same animation.
    it.removeEndListener(this);
    endAction.invoke();
  }
}
