/*
 * Feeds a ViewPager up to four passport tutorial pages, one fragment class per index. The page
 * count depends on two static counters shared by all adapters. getCount reports 4 when
 * lastSequence is even and 2 when it is odd, so in the odd case the pager is told of only the
 * first two pages.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentStatePagerAdapter {
    // Call counters advanced by every method; some parities change the result or end in a deliberate exception.
    private static int sequence = 1;
    private static int lastSequence;

    public TutorialPassportAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        int current = lastSequence;
        int next = current + 65;
        sequence = next % 128;
        // next is lastSequence + 65. An odd next gives 14 and a count of 4; an even next gives 17
        // and a count of 2. Initially lastSequence is 0, next is 65 and the count is 4.
        int count = (next % 2 == 0 ? 17 : 14) != 17 ? 4 : 2;
        // sequence is then overwritten from the first lastSequence, giving 0 + 7 = 7 in that
        // trace.
        current += 7;
        sequence = current % 128;
        int parity = current % 2;
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        int next = lastSequence + 43;
        sequence = next % 128;
        int parity = next % 2;
        // Indices 0 to 2 return a fresh fragment without any parity check.
        if (i == 0) {
            return TutorialPassport1Fragment.newInstance();
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Indices outside 0..3 yield null.
                    return null;
                }
                TutorialPassport4Fragment newInstance = TutorialPassport4Fragment.newInstance();
                int after = sequence + 65;
                lastSequence = after % 128;
                // This returns when after is even. With lastSequence at 0, sequence becomes 43 and
                // after is 108, so the fragment comes back; an odd sum reaches the division below
                // and throws ArithmeticException.
                if ((after % 2 != 0 ? 0 : 1) != 0) {
                    return newInstance;
                }
                try {
                    int trap = 69 / 0;
                    return newInstance;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return TutorialPassport3Fragment.newInstance();
        }
        return TutorialPassport2Fragment.newInstance();
    }
}
