/*
 * Tints an image button grey while a finger is down on it and removes the tint when the touch ends
 * or is cancelled, using the colours shared from MainActivity.
 */
package com.jalvinor.lottopick;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public class ButtonHighlighterOnTouchListener implements View.OnTouchListener {
	  final ImageButton imageButton;
	  
	  public ButtonHighlighterOnTouchListener(ImageButton imageButton)
	  {
	    this.imageButton = imageButton;
	  }

	  @Override
	  public boolean onTouch(View view, MotionEvent motionEvent) {
	    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
	    {
	      // Grey tint at alpha 155; ACTION_UP or ACTION_CANCEL sets the same grey at alpha 0, which
	      // clears it.
	      imageButton.setColorFilter(MainActivity.colorPress);
	    }
	    else if (motionEvent.getAction() == MotionEvent.ACTION_UP
	        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
	    {
	      imageButton.setColorFilter(MainActivity.colorUp);
	    }

	    // Returning false leaves the event unconsumed, so the button's normal click handling still
	    // receives the touch.
	    return false;
	  }
	}
