/*
 * Feeds a ViewPager four tutorial pages, mapping indices 0 to 3 to one fragment class each and
 * creating a fresh fragment on every getItem call. Two static counters, shared by all adapters,
 * are advanced along the way. getItem throws NullPointerException whenever sequence + 91 is odd,
 * which happens when sequence is even.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentStatePagerAdapter {
    // Call counters advanced by every method; some parities end in a deliberate exception.
    private static int sequence = 1;
    private static int lastSequence;

    public TutorialFrontAdapter(FragmentManager fragmentManager) {
        // 1 is the androidx behavior flag under which only the current page's fragment is resumed.
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        int next = sequence + 31;
        lastSequence = next % 128;
        int parity = next % 2;
        // The count is fixed at four, whatever the counters hold.
        return 4;
    }

    @Override
    public Fragment getItem(int i) {
        int next = sequence + 91;
        lastSequence = next % 128;
        // sequence starts at 1, so next is 92 and the index is served.
        if ((next % 2 != 0 ? 23 : 21) != 23) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // Indices outside 0..3 yield null.
                            return null;
                        }
                        TutorialFront4Fragment newInstance = TutorialFront4Fragment.newInstance();
                        // Only index 3 moves sequence. From lastSequence 92, after is 215, so this
                        // returns and sequence becomes 87; the next getItem then gets 87 + 91 =
                        // 178, which is even, and still passes its check.
                        int after = lastSequence + 123;
                        sequence = after % 128;
                        if ((after % 2 == 0 ? 26 : 67) != 26) {
                            return newInstance;
                        }
                        try {
                            throw null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return TutorialFront3Fragment.newInstance();
                }
                return TutorialFront2Fragment.newInstance();
            }
            return TutorialFront1Fragment.newInstance();
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
