// Stand-in for dev.b3nedikt.viewpump.WrapContext, which the served viewpump 4.0.7 does not contain.
package dev.b3nedikt.viewpump;

import android.content.Context;

/** Turns a base context into the context an activity attaches. */
public interface WrapContext {
    Context perform(Context context);
}
