/*
 * Adds a way to reveal the keyboard through an animation. The view becomes VISIBLE only once the
 * given animation ends.
 */
package com.soltanex.CustomKeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.animation.Animation;

public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Replaces any listener already set on the animation. setAnimation only attaches the
     * animation, so it plays when the view is next drawn, not at once.
     */
    public void showWithAnimation(Animation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                setVisibility(VISIBLE);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setAnimation(animation);
    }

}
