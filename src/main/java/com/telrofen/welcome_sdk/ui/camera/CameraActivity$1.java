/*
 * Receives Glide's callbacks for a drawable load made for CameraActivity. The generic
 * onResourceReady casts the resource to Drawable and returns the typed overload's result. The
 * static flowSeed and flowIndex counters are updated on each call and pick the branch taken.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivity$1 implements RequestListener {
   // branch counters that only steer the opaque checks below
   private static int flowSeed = 1;
   private static int flowIndex;
   private CameraActivity cameraActivity;
   private boolean resourceReady;
   private Runnable pendingCancel;

   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      throw null;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      // flowSeed stays 1 here, so next is 102, flowIndex becomes 102, and the even branch runs.
      int next = flowSeed + 101;
      flowIndex = next % 128;
      if (next % 2 == 0) {
         // The cast requires the loaded resource to be a Drawable.
         boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
         // following is 70, so the check below fails and handled is returned after it.
         int following = flowSeed + 69;
         flowIndex = following % 128;
         if (following % 2 != 0) {
            int unused = 53 / 0;
            return handled;
         }
         return handled;
      }
      onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
      throw null;
   }

   public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      throw null;
   }
}
