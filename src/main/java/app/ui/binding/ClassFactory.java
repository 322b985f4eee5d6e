/*
 * Abstract base for a layout binding that keeps five views handed in by a subclass constructor: an
 * image, a list, an edit field, a text view and a view pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ClassFactory extends ViewDataBinding {
   public final EditText editText;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final TextView textView;
   public final ViewPager viewPager;

   public ClassFactory(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView, EditText editText, TextView textView, ViewPager viewPager) {
      // The 0 tells ViewDataBinding there are no observable local fields to track.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.editText = editText;
      this.textView = textView;
      this.viewPager = viewPager;
   }
}
