/*
 * Binds a card detail layout to a Card, a set of strings and Boolean state held in fields of
 * AbstractCardBinding. Each setter stores its value, ORs one bit into mDirtyFlags1 under the lock
 * on this, notifies its property id and requests a rebind. executeBindings then takes and clears
 * the flags, derives texts, visibilities, alpha and drawables, and writes only to views whose bit
 * mask matches. After that it runs the two included bindings. invalidateAll, called at the end of
 * init, sets only bit 0x20000, and each mask guarding a view write includes that bit, so the first
 * pass writes every view.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.format.formatGroupedDigits
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.inside.InfoCard
import io.intercom.android.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * Takes the slot array from mapBindings and hands fixed slots to the base class. Slots 22 and 23
 * hold the included InfoCardBinding and ConfirmDialogBinding rather than views. Slot 26 is cast to
 * Button. Each index must match the slot mapBindings assigns for the layout, or the cast fails at
 * construction.
 */
class CardDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AbstractCardBinding(
    bindingComponent,
    view,
    os[4] as TextView,
    os[8] as TextView,
    os[14] as TextView,
    os[6] as ImageView,
    os[11] as TextView,
    os[12] as TextView,
    os[10] as TextView,
    os[22] as InfoCardBinding,
    os[15] as ImageView,
    os[19] as RecyclerView,
    os[23] as ConfirmDialogBinding,
    os[2] as ImageView,
    os[17] as Button,
    os[9] as ImageView,
    os[16] as Button,
    os[26] as Button
) {
    /**
     * mDirtyFlags1 holds one bit per setter, from 4 for card to 65536 for infoCard, plus 131072
     * from invalidateAll. mDirtyFlags2 seeds the second flag word used in executeBindings. Both
     * start with all bits set, but invalidateAll in init overwrites them, and every later write
     * holds the lock on this.
     */
    var mDirtyFlags1 = -0x1L
    var mDirtyFlags2 = -0x1L
    /**
     * Views that exist only in this layout, filled in init from slots 13, 21, 20, 18, 5, 1 and 7
     * of the mapped array.
     */
    val labelText: TextView
    val detailsRow: LinearLayout
    val statusText2: TextView
    val numberRow: LinearLayout
    val logoImage: ImageView
    val rootLayout: ConstraintLayout
    val providerText: TextView

    /**
     * Maps the 27 slots of the inflated view, using INCLUDES for the two included layouts and
     * sViewsWithIds for views found by id instead of by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 27, INCLUDES, sViewsWithIds)
    )

    /**
     * Setting each mapped view's tag to null clears the binding tags mapBindings used to locate
     * it. setContainedBinding attaches each included binding to this one. Storing this under the
     * dataBinding id lets the root view lead back to the binding.
     */
    init {
        val compat = os[24] as LinearLayoutCompat
        val titleView = os[25] as TextView
        titleText.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        iconImage.setTag(null)
        priceText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        this.setContainedBinding(cardHeader)
        arrowImage.setTag(null)
        (os[0] as RelativeLayout).setTag(null)
        rootLayout = os[1] as ConstraintLayout
        rootLayout.setTag(null)
        labelText = os[13] as TextView
        labelText.setTag(null)
        numberRow = os[18] as LinearLayout
        numberRow.setTag(null)
        statusText2 = os[20] as TextView
        statusText2.setTag(null)
        detailsRow = os[21] as LinearLayout
        detailsRow.setTag(null)
        (os[3] as LinearLayout).setTag(null)
        logoImage = os[5] as ImageView
        logoImage.setTag(null)
        providerText = os[7] as TextView
        providerText.setTag(null)
        itemList.setTag(null)
        this.setContainedBinding(footerSection)
        closeImage.setTag(null)
        primaryButton.setTag(null)
        badgeImage.setTag(null)
        secondaryButton.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Stores into loading. Bit 16384 (0x4000) selects the block that sets the alpha of nine views,
     * the primaryButton background and the secondaryButton text color. As in each setter, the bit
     * is set under the lock before the property is notified and a rebind requested.
     */
    override fun setChecked(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 16384L
        }
        notifyPropertyChanged(174)
        requestRebind()
    }

    /**
     * A non-null title replaces the card number in subtitleText. The title's bit 512 is part of
     * mask 0x20204, which is shared with card.
     */
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 512L
        }
        notifyPropertyChanged(189)
        requestRebind()
    }

    /**
     * Stores into selected (bit 32). Together with the value from setSelected, it decides whether
     * iconImage is visible or invisible.
     */
    override fun setExpanded(selected: Boolean) {
        this.selected = selected
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 32L
        }
        notifyPropertyChanged(193)
        requestRebind()
    }

    /**
     * Stores into expanded (bit 1024). When the card is available, expanded being true forces
     * iconImage visible regardless of selected.
     */
    override fun setSelected(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 1024L
        }
        notifyPropertyChanged(203)
        requestRebind()
    }

    /**
     * Stores into label (bit 64). label is the image source handed to ImageViewAdapters for
     * closeImage.
     */
    override fun setSubtitle(hint: String?) {
        this.label = hint
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 64L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Stores into subtitle (bit 16), which becomes the text of descriptionText.
     */
    override fun setDescription(description: String?) {
        this.subtitle = description
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 16L
        }
        notifyPropertyChanged(295)
        requestRebind()
    }

    /**
     * Stores into dismissable (bit 8192). While enabled is true, this chooses between showing
     * rootLayout and showing the footer section.
     */
    override fun setLoading(dismissable: Boolean) {
        this.dismissable = dismissable
        synchronized(this) {
            this.mDirtyFlags1 = this.mDirtyFlags1 or 8192L
        }
        notifyPropertyChanged(304)
        requestRebind()
    }

    /**
     * Works in two phases. First it computes every value, ORing marker bits above 0x20000 into
     * dirtyFlags and bits 1 to 8 into dirtyFlags1 to record which branch each case took, so later
     * steps can test them. Then it writes each view only when its mask matches.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        var dirtyFlags1: Long
        // Taking and zeroing both words inside one lock means a setter called during the pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags1
            this.mDirtyFlags1 = 0L
            dirtyFlags1 = this.mDirtyFlags2
            this.mDirtyFlags2 = 0L
        }
        // Fields are copied once, so the whole pass sees one consistent set of values even if a
        // setter runs meanwhile.
        val card = this.card
        val highlighted = this.highlighted
        val subtitle = this.subtitle
        var selected = this.selected
        val label = this.label
        var description = this.description
        val hint = this.hint
        val title = this.title
        val expanded = this.expanded
        var buttonText = this.buttonText
        val checked = this.checked
        var dismissable = this.dismissable
        val loading = this.loading
        val enabled = this.enabled
        val infoCard = this.infoCard

        // 0x2042c is 0x20000 | 0x400 | 0x20 | 0x8 | 0x4, the bits for invalidateAll, expanded,
        // selected, highlighted and card. The marker 0x800000000000000 (card present) later
        // triggers reading card.status.
        val cardDirty = dirtyFlags and 0x2042cL
        var iconVisibility = 0
        var hasCard: Boolean
        val provider: WalletProvider?
        val providerLabel: String?
        if (cardDirty != 0L) {
            hasCard = card != null
            if (cardDirty != 0L) {
                if (hasCard) {
                    dirtyFlags = dirtyFlags or 0x800000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000000L
                }
            }
            // No setter sets bit 0x40000. The title block below sets it when title is null, and
            // this same card marking is repeated after that block.
            if (dirtyFlags and 0x40000L != 0L) {
                if (hasCard) {
                    dirtyFlags = dirtyFlags or Long.MIN_VALUE
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000000000L
                }
            }
            if (dirtyFlags and 0x2000cL != 0L) {
                if (hasCard) {
                    dirtyFlags1 = dirtyFlags1 or 8L
                } else {
                    dirtyFlags1 = dirtyFlags1 or 4L
                }
            }
            // Provider and its label are read only when the card bit or invalidateAll is pending
            // (0x20004). They feed providerText and the tested-provider check.
            if (dirtyFlags and 0x20004L != 0L) {
                provider = card?.provider
                providerLabel = provider?.label
            } else {
                provider = null
                providerLabel = null
            }
        } else {
            hasCard = false
            provider = null
            providerLabel = null
        }

        // A null description is replaced further down by a string resource, so dateText is never
        // handed null while its mask is set.
        val descriptionDirty = dirtyFlags and 0x20080L
        val hasDescription: Boolean
        if (descriptionDirty != 0L) {
            hasDescription = description != null
            if (descriptionDirty != 0L) {
                dirtyFlags = dirtyFlags or if (hasDescription) 36028797018963968L else 18014398509481984L
            }
        } else {
            hasDescription = false
        }

        // Marker 0x80000 records a non-null title and 0x40000 a null one. The latter enables
        // reading or masking the card number.
        val titleDirty = dirtyFlags and 0x20204L
        val hasTitle: Boolean
        if (titleDirty != 0L) {
            hasTitle = title != null
            if (titleDirty != 0L) {
                if (hasTitle) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
        } else {
            hasTitle = false
        }

        val buttonTextDirty = dirtyFlags and 0x20800L
        val hasButtonText: Boolean
        if (buttonTextDirty != 0L) {
            hasButtonText = buttonText != null
            if (buttonTextDirty != 0L) {
                dirtyFlags = dirtyFlags or if (hasButtonText) 8796093022208L else 4398046511104L
            }
        } else {
            hasButtonText = false
        }

        val checkedDirty = dirtyFlags and 0x21000L
        // 8 and 0 are View.GONE and View.VISIBLE.
        val goneVisibility = 8
        val statusText2Visibility: Int
        // Example: checked false gives statusText2 visibility 8 (gone). Checked true gives 0
        // (visible).
        if (checkedDirty != 0L) {
            if (checkedDirty != 0L) {
                dirtyFlags = dirtyFlags or if (checked) 8388608L else 4194304L
            }
            if (!checked) {
                statusText2Visibility = 8
            } else {
                statusText2Visibility = 0
            }
        } else {
            statusText2Visibility = 0
        }

        val loadingDirty = dirtyFlags and 0x24000L
        val buttonBackground: Drawable?
        val buttonTextColor: Int
        val contentAlpha: Float
        // Example: loading true gives the disabled button background, alpha 0.25 and the first
        // color id. Loading false gives the plain background, alpha 1.0 and the second color id.
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                val flags: Long
                val moreFlags: Long
                if (loading) {
                    flags = dirtyFlags or 0x200000L or 0x20000000000L
                    moreFlags = 144115188075855872L
                } else {
                    flags = dirtyFlags or 0x100000L or 0x10000000000L
                    moreFlags = 72057594037927936L
                }
                dirtyFlags = flags or moreFlags
            }
            val context: Context
            val drawableId: Int
            if (loading) {
                context = primaryButton.context
                drawableId = R.drawable.bg_button_disabled
            } else {
                context = primaryButton.context
                drawableId = R.drawable.bg_button
            }
            buttonBackground = AppCompatResources.getDrawable(context, drawableId)
            buttonTextColor = getColorFromResource(secondaryButton, if (loading) 2131101013 else 2131101018)
            contentAlpha = if (loading) 0.25f else 1.0f
        } else {
            buttonTextColor = 0
            contentAlpha = 0.0f
            buttonBackground = null
        }

        val enabledDirty = dirtyFlags and 0x2a000L
        val detailsRowVisibility: Int
        // Marker 0x200000000000 records enabled true and is required when computing
        // showRootLayout.
        if (enabledDirty != 0L) {
            if (enabledDirty != 0L) {
                val flags: Long
                val moreFlags: Long
                if (enabled) {
                    flags = dirtyFlags or 0x200000000000L
                    moreFlags = 2251799813685248L
                } else {
                    flags = dirtyFlags or 0x100000000000L
                    moreFlags = 1125899906842624L
                }
                dirtyFlags = flags or moreFlags
            }
            val detailsDirty = dirtyFlags and 0x28000L
            // detailsRow is shown only when enabled is false. For example, enabled false gives
            // visibility 0, and true gives 8.
            if (detailsDirty != 0L) {
                val disabled = !enabled
                if (detailsDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (disabled) 134217728L else 67108864L
                }
                detailsRowVisibility = if (disabled) 0 else 8
            } else {
                detailsRowVisibility = 0
            }
        } else {
            detailsRowVisibility = 0
        }

        // Repeats the card marking now that the title block may have set 0x40000. With title null
        // and a card present, Long.MIN_VALUE gets set, which permits reading card.number.
        if (dirtyFlags and 0x40000L != 0L) {
            hasCard = card != null
            if (dirtyFlags and 0x2042cL != 0L) {
                if (hasCard) {
                    dirtyFlags = dirtyFlags or 0x800000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000000L
                }
            }
            if (dirtyFlags and 0x40000L != 0L) {
                if (hasCard) {
                    dirtyFlags = dirtyFlags or Long.MIN_VALUE
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000000000L
                }
            }
            if (dirtyFlags and 0x2000cL != 0L) {
                if (hasCard) {
                    dirtyFlags1 = dirtyFlags1 or 8L
                } else {
                    dirtyFlags1 = dirtyFlags1 or 4L
                }
            }
        }

        // A null buttonText is replaced by a string resource read through labelText. A mask miss
        // leaves it null, but labelText is then not written.
        if (dirtyFlags and 0x20800L != 0L) {
            if (!hasButtonText) {
                buttonText = labelText.resources.getString(2132019171)
            }
        } else {
            buttonText = null
        }
        if (dirtyFlags and 0x20080L != 0L) {
            if (!hasDescription) {
                description = dateText.resources.getString(2132019218)
            }
        } else {
            description = null
        }

        // Needs the enabled marker, so showRootLayout starts as the negation of dismissable only
        // when enabled is true.
        var showRootLayout: Boolean
        if (dirtyFlags and 0x8200000000000L != 0L && dirtyFlags and 0x200000000000L != 0L) {
            showRootLayout = !dismissable
        } else {
            showRootLayout = false
        }

        val rootDirty = dirtyFlags and 0x2a000L
        val footerVisibility: Int
        val rootLayoutVisibility: Int
        // Example: enabled true and dismissable false shows rootLayout and hides the footer.
        // Enabled true and dismissable true does the reverse. Enabled false hides both.
        if (rootDirty != 0L) {
            if (!enabled) {
                showRootLayout = false
            }
            if (!enabled) {
                dismissable = false
            }
            if (rootDirty != 0L) {
                dirtyFlags = dirtyFlags or if (showRootLayout) 549755813888L else 274877906944L
            }
            if (dirtyFlags and 0x2a000L != 0L) {
                dirtyFlags = dirtyFlags or if (dismissable) 9007199254740992L else 4503599627370496L
            }
            rootLayoutVisibility = if (showRootLayout) 0 else 8
            footerVisibility = if (dismissable) 0 else 8
        } else {
            rootLayoutVisibility = 0
            footerVisibility = 0
        }

        // card.number is read only when the title is null and a card is present.
        var number: String?
        if (dirtyFlags and Long.MIN_VALUE != 0L && card != null) {
            number = card.number
        } else {
            number = null
        }

        var status: Card.Status?
        var available: Boolean
        // available comes from card.status only when a card is present. A null status leaves it
        // false.
        if (dirtyFlags and 0x800000000000000L != 0L) {
            if (card != null) {
                status = card.status
            } else {
                status = null
            }
            if (status != null) {
                available = status.available
            } else {
                available = false
            }
        } else {
            available = false
            status = null
        }

        var isCacao: Boolean
        // dirtyFlags1 bit 8 means a card is present. The test then compares its provider with one
        // WalletProvider constant.
        if (dirtyFlags1 and 8L != 0L && (if (card != null) card.provider else provider) == WalletProvider.CACAO) {
            isCacao = true
        } else {
            isCacao = false
        }

        val cardAvailable: Boolean
        val providerVisibility: Int
        // cardAvailable requires both a card and status.available. It makes numberRow,
        // providerText, itemList and badgeImage visible, and enables the description, price and
        // icon checks below.
        if (dirtyFlags and 0x2042cL != 0L) {
            if (hasCard) {
                cardAvailable = available
            } else {
                cardAvailable = false
            }
            if (dirtyFlags and 0x2000cL != 0L) {
                dirtyFlags = dirtyFlags or if (cardAvailable) 8589934592L else 4294967296L
            }
            if (dirtyFlags and 0x20004L != 0L) {
                dirtyFlags = dirtyFlags or if (cardAvailable) 137438953472L else 68719476736L
            }
            if (dirtyFlags and 0x20424L != 0L) {
                dirtyFlags1 = dirtyFlags1 or if (cardAvailable) 2L else 1L
            }
            if (dirtyFlags and 0x20004L != 0L) {
                providerVisibility = if (cardAvailable) 0 else 8
            } else {
                providerVisibility = 0
            }
        } else {
            providerVisibility = 0
            cardAvailable = false
        }

        // Masked placeholder shown while no card is bound
        if (dirtyFlags and 0x40000L != 0L) {
            if (!hasCard) {
                number = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"
            }
        } else {
            // A non-null title is shown in place of the number, so the number is dropped.
            number = null
        }

        val cacaoDirty = dirtyFlags and 0x2000cL
        if (cacaoDirty != 0L) {
            if (!hasCard) {
                isCacao = false
            }
            if (cacaoDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isCacao) 34359738368L else 17179869184L
            }
        } else {
            isCacao = false
        }

        val displayedNumber: String?
        if (dirtyFlags and 0x20204L != 0L) {
            displayedNumber = if (hasTitle) title else number
        } else {
            displayedNumber = null
        }

        var notHighlighted: Boolean
        // Marker 0x200000000 is set only when cardAvailable, so notHighlighted is computed only
        // for an available card.
        if (dirtyFlags and 0x200000000L != 0L) {
            notHighlighted = !highlighted
        } else {
            notHighlighted = false
        }

        // dirtyFlags1 bit 2 records cardAvailable under mask 0x20424, so expanded is looked at
        // only for an available card.
        val expandedDirty = dirtyFlags1 and 2L
        if (expandedDirty != 0L && expandedDirty != 0L) {
            dirtyFlags = dirtyFlags or if (expanded) 33554432L else 16777216L
        }

        // Marker 0x800000000 records the tested provider, so status is re-read for that provider
        // only.
        if (dirtyFlags and 0x800000000L != 0L) {
            if (card != null) {
                status = card.status
            }
            if (status != null) {
                available = status.available
            }
        }

        val availabilityDirty = dirtyFlags and 0x2000cL
        val descriptionVisibility: Int
        val statusVisibility: Int
        // Example: an available card with highlighted false shows descriptionText. Highlighted
        // true hides it.
        if (availabilityDirty != 0L) {
            val showDescription: Boolean
            if (cardAvailable) {
                showDescription = notHighlighted
            } else {
                showDescription = false
            }
            // From here on, available means the tested provider plus status.available. Only then
            // are dateText, statusText and arrowImage left visible.
            if (!isCacao) {
                available = false
            }
            if (availabilityDirty != 0L) {
                dirtyFlags = dirtyFlags or if (showDescription) 2305843009213693952L else 1152921504606846976L
            }
            if (dirtyFlags and 0x20004L != 0L) {
                dirtyFlags = dirtyFlags or if (available) 2147483648L else 1073741824L
            }
            if (dirtyFlags and 0x2000cL != 0L) {
                dirtyFlags = dirtyFlags or if (available) 140737488355328L else 70368744177664L
            }
            descriptionVisibility = if (showDescription) 0 else 8
            if (dirtyFlags and 0x20004L != 0L && !available) {
                statusVisibility = 8
            } else {
                statusVisibility = 0
            }
        } else {
            descriptionVisibility = 0
            statusVisibility = 0
            available = false
        }

        if (dirtyFlags and 0x800000000000L != 0L) {
            notHighlighted = !highlighted
        }
        // Example: an available card with expanded true shows the icon even when selected is
        // false. When the mask is clear, selected is reset to false.
        if (expandedDirty != 0L) {
            if (expanded) {
                selected = true
            }
        } else {
            selected = false
        }

        val priceDirty = dirtyFlags and 0x2000cL
        val priceVisibility: Int
        // priceText and labelText show only when available (tested provider and status.available)
        // and highlighted is false. Any other provider hides both.
        if (priceDirty != 0L) {
            if (!available) {
                notHighlighted = false
            }
            if (priceDirty != 0L) {
                dirtyFlags = dirtyFlags or if (notHighlighted) 562949953421312L else 281474976710656L
            }
            priceVisibility = if (notHighlighted) 0 else goneVisibility
        } else {
            priceVisibility = 0
        }

        val iconDirty = dirtyFlags and 0x20424L
        // 4 is View.INVISIBLE, which hides iconImage but keeps its space. An unavailable card
        // always gives 4.
        if (iconDirty != 0L) {
            if (!cardAvailable) {
                selected = false
            }
            if (iconDirty != 0L) {
                dirtyFlags = dirtyFlags or if (selected) 536870912L else 268435456L
            }
            if (!selected) {
                iconVisibility = 4
            }
        }

        // From here each write is guarded by the mask of the values it uses, so a pass caused by
        // one setter leaves unrelated views untouched.
        if (0x20100L and dirtyFlags != 0L) {
            BindingAdapters.setText(titleText, hint)
        }
        if (dirtyFlags and 0x24000L != 0L) {
            // Alpha is set only when getBuildSdkInt reports 11 or higher. The button background
            // and text color are set regardless.
            if (getBuildSdkInt() >= 11) {
                subtitleText.setAlpha(contentAlpha)
                descriptionText.setAlpha(contentAlpha)
                priceText.setAlpha(contentAlpha)
                dateText.setAlpha(contentAlpha)
                statusText.setAlpha(contentAlpha)
                labelText.setAlpha(contentAlpha)
                logoImage.setAlpha(contentAlpha)
                providerText.setAlpha(contentAlpha)
                badgeImage.setAlpha(contentAlpha)
            }
            primaryButton.setBackground(buttonBackground)
            secondaryButton.setTextColor(buttonTextColor)
        }
        if (dirtyFlags and 0x20204L != 0L) {
            // displayedNumber, either the title or the number, goes through formatGroupedDigits
            // with 1. A null value sets null text.
            subtitleText.setText(if (displayedNumber != null) formatGroupedDigits(1, displayedNumber) else null)
        }
        if (dirtyFlags and 0x2000cL != 0L) {
            descriptionText.setVisibility(descriptionVisibility)
            priceText.setVisibility(priceVisibility)
            labelText.setVisibility(priceVisibility)
        }
        if (0x20010L and dirtyFlags != 0L) {
            BindingAdapters.setText(descriptionText, subtitle)
        }
        if (dirtyFlags and 0x20424L != 0L) {
            iconImage.setVisibility(iconVisibility)
        }
        if (dirtyFlags and 0x20080L != 0L) {
            BindingAdapters.setText(dateText, description)
        }
        if (dirtyFlags and 0x20004L != 0L) {
            dateText.setVisibility(statusVisibility)
            statusText.setVisibility(statusVisibility)
            arrowImage.setVisibility(statusVisibility)
            numberRow.setVisibility(providerVisibility)
            BindingAdapters.setText(providerText, providerLabel)
            providerText.setVisibility(providerVisibility)
            itemList.setVisibility(providerVisibility)
            badgeImage.setVisibility(providerVisibility)
        }
        // Mask 0x30000 is the infoCard bit plus invalidateAll. The value is passed on to the
        // included header binding.
        if (0x30000L and dirtyFlags != 0L) {
            cardHeader.setInfoCard(infoCard)
        }
        if (dirtyFlags and 0x2a000L != 0L) {
            rootLayout.setVisibility(rootLayoutVisibility)
            footerSection.root.setVisibility(footerVisibility)
        }
        if (dirtyFlags and 0x20800L != 0L) {
            BindingAdapters.setText(labelText, buttonText)
        }
        if (dirtyFlags and 0x21000L != 0L) {
            statusText2.setVisibility(statusText2Visibility)
        }
        if (dirtyFlags and 0x28000L != 0L) {
            detailsRow.setVisibility(detailsRowVisibility)
        }
        // label is passed as the image source, with the ic_no_images drawable as the last
        // argument.
        if (dirtyFlags and 0x20040L != 0L) {
            val closeImage = this.closeImage
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(
                closeImage,
                label,
                true,
                null,
                AppCompatResources.getDrawable(closeImage.context, R.drawable.ic_no_images)
            )
        }
        // Included bindings run after this binding's own writes, so the header already has the
        // infoCard set above.
        ViewDataBinding.executeBindingsOn(cardHeader)
        ViewDataBinding.executeBindingsOn(footerSection)
    }

    /**
     * Reports pending work if either own flag word is non-zero or either included binding has
     * pending work. The own check is taken under the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags1 != 0L) return true
            if (mDirtyFlags2 != 0L) return true
        }
        if (cardHeader.hasPendingBindings()) return true
        if (footerSection.hasPendingBindings()) return true
        return false
    }

    /**
     * Bit 131072 (0x20000) alone is enough, because each mask guarding a view write includes it.
     * Both included bindings are invalidated too, before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags1 = 131072L
            mDirtyFlags2 = 0L
        }
        cardHeader.invalidateAll()
        footerSection.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the footer section and 1 the card header. Any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFooterSection(other as ConfirmDialogBinding?, fieldId)
            1 -> return onChangeCardHeader(other as InfoCardBinding?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 counts. It sets bit 1 and returns true, and other ids return false.
     */
    private fun onChangeFooterSection(binding: ConfirmDialogBinding?, changed: Int): Boolean {
        when (changed) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags1 = this.mDirtyFlags1 or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only fieldId 0 counts. It sets bit 2 and returns true.
     */
    private fun onChangeCardHeader(binding: InfoCardBinding?, changed: Int): Boolean {
        when (changed) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags1 = this.mDirtyFlags1 or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes each variable id to the setter that notifies the same id. Unknown ids return false,
     * and every known id returns true.
     */
    override fun setVariable(variableId: Int, object_: Any?): Boolean {
        when (variableId) {
            39 -> setCard(object_ as Card?)
            60 -> setHighlighted(object_ as Boolean)
            295 -> setDescription(object_ as String?)
            193 -> setExpanded(object_ as Boolean)
            207 -> setSubtitle(object_ as String?)
            88 -> setButtonText(object_ as String?)
            57 -> setLabel(object_ as String?)
            189 -> setTitle(object_ as String?)
            203 -> setSelected(object_ as Boolean)
            59 -> setHint(object_ as String?)
            134 -> setEnabled(object_ as Boolean)
            304 -> setLoading(object_ as Boolean)
            174 -> setChecked(object_ as Boolean)
            40 -> setDismissable(object_ as Boolean)
            // infoCard has no setter here, so its bit 65536 is set directly with the same lock,
            // notify and rebind sequence.
            121 -> {
                this.infoCard = object_ as InfoCard?
                synchronized(this) {
                    mDirtyFlags1 = mDirtyFlags1 or 65536L
                }
                notifyPropertyChanged(121)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 4 is part of most card masks (0x2042c, 0x20204, 0x2000c, 0x20004, 0x20424), so a new
     * card recomputes most visibilities.
     */
    override fun setCard(card: Card?) {
        this.card = card
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 4L
        }
        notifyPropertyChanged(39)
        requestRebind()
    }

    /**
     * Stores into enabled (bit 32768). False hides rootLayout and the footer and shows detailsRow.
     */
    override fun setDismissable(boolean: Boolean) {
        this.enabled = boolean
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 32768L
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    /**
     * Stores into hint (bit 256), the text of titleText.
     */
    override fun setLabel(string: String?) {
        this.hint = string
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 256L
        }
        notifyPropertyChanged(57)
        requestRebind()
    }

    /**
     * Stores into buttonText (bit 2048). labelText shows it, or a string resource when it is null.
     */
    override fun setHint(value: String?) {
        buttonText = value
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 2048L
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    /**
     * Bit 8 belongs to mask 0x2000c. True hides descriptionText, priceText and labelText for an
     * available card.
     */
    override fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 8L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    /**
     * Stores into description (bit 128). dateText shows it, or a string resource when it is null.
     */
    override fun setButtonText(string: String?) {
        this.description = string
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 128L
        }
        notifyPropertyChanged(88)
        requestRebind()
    }

    /**
     * Stores into checked (bit 4096), which is the only input for statusText2 visibility.
     */
    override fun setEnabled(enabled: Boolean) {
        this.checked = enabled
        synchronized(this) {
            mDirtyFlags1 = mDirtyFlags1 or 4096L
        }
        notifyPropertyChanged(134)
        requestRebind()
    }

    /**
     * Shared by every instance and filled once, before the first constructor call uses it in
     * mapBindings.
     */
    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(27)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Root slot 0 includes section_onboarding_block into slot 23, the footer section. Slot
            // 3 includes item_infocard into slot 22, the card header.
            INCLUDES.setIncludes(0, arrayOf("section_onboarding_block"), intArrayOf(23), intArrayOf(2131559178))
            INCLUDES.setIncludes(3, arrayOf("item_infocard"), intArrayOf(22), intArrayOf(2131558910))
            // Views found by id rather than by tag get slots 24, 25 and 26.
            sViewsWithIds.put(R.id.scrollView, 24)
            sViewsWithIds.put(R.id.title, 25)
            sViewsWithIds.put(R.id.loadingLayout, 26)
        }
    }

    // The card layout binds no detail, filter, type or value; the values are only kept.
    override fun setDetail(detail: Boolean) {
        // No dirty bit is set and no rebind is requested, so these four setters never schedule a
        // pass.
        this.detail = detail
    }

    override fun setFilter(filter: Boolean) {
        this.filter = filter
    }

    override fun setType(type: String?) {
        this.type = type
    }

    override fun setValue(value: String?) {
        this.value = value
    }
}
