/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each view object is itself the page
 * key, so instantiateItem, isViewFromObject and getItemPosition all compare by identity.
 */
package app.ui.transfer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapter(context: Context, pages: ArrayList<View>) : PagerAdapter() {
    private val pages: List<View> = pages

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is removed only if that position still exists in pages.
        if (position < pages.size) {
            container.removeView(pages[position])
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        for (i in 0 until count) {
            if (`object` === pages[i]) {
                return i
            }
        }
        // The pager drops a view that is no longer in pages on its next data change.
        return POSITION_NONE
    }
}
