/*
 * Connects the offer screen's layout to seven bindable values and pushes them into its views: a
 * click handler for accept and reject, an offer decorator, an error title and message, and the
 * isWorking, isLoaded and isError states. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. setVariable routes values by numeric
 * id to the same setters. The constructor maps fourteen views from the root, hands eight to the
 * superclass, keeps the other six, then marks everything dirty so the first pass fills every view.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.OfferDecorator;
import com.ixlalin.tasker.ui.job_offer.offer.OfferActionBinder;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public class OfferMultiFragBindingImpl extends OfferMultiFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scroll view and recycler view are not written by any binding here; these entries give
     * them slots 12 and 13 in the array that mapBindings fills, so the constructor can pick them
     * out.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.offer_multi_recycler_view, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Hidden while isWorking is true, the opposite of the progress bar.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Hidden only when isError or isWorking holds and isLoaded is false; visible in every other
     * case.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * mboundView7 to mboundView9 show the decorator's job count (through the pack_with_n_jobs
     * string), the offer date and the payout.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mOfferHandlerOnClickRejectButtonAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time a handler is bound and then reused on later
     * passes; only the handler they forward to is swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mOfferHandlerOnClickAcceptButtonAndroidViewViewOnClickListener;

    /**
     * Fills a 14-slot array with the layout's views, then delegates to the private constructor,
     * which casts each slot to its view type.
     */
    public OfferMultiFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OfferMultiFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[13]
            , (ProgressBar) bindings[1]
            , (NestedScrollView) bindings[12]
            );
        // Clears each bound view's tag now that the view is held in a field.
        this.activityOfferAcceptButton.setTag(null);
        this.activityOfferRejectButton.setTag(null);
        this.errorMessageView.setTag(null);
        this.errorTitleView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.offerErrorGroup.setTag(null);
        this.progressBarWidget.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the pending full pass runs only once every view field has
        // been assigned.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits instead of OR-ing into them, which also discards the all-ones
     * starting value; every mask in executeBindings includes 0x80, so the next pass rewrites all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings takes the bits and zeroes
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the matching setter and returns false for an id this
     * layout doesn't use; for example setVariable(21, true) calls setIsWorking(true) and returns
     * true. The boolean ids unbox the Object, so a null there throws NullPointerException, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setOfferHandler((OfferActionBinder) variable);
        }
        else if (5 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (21 == variableId) {
            setIsWorking((boolean) variable);
        }
        else if (28 == variableId) {
            setOfferDecorator((OfferDecorator) variable);
        }
        else if (19 == variableId) {
            setIsLoaded((boolean) variable);
        }
        else if (18 == variableId) {
            setIsError((boolean) variable);
        }
        else if (6 == variableId) {
            setErrorTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, set its own bit under the lock (0x1
     * here), notify the same property id setVariable uses, then request a rebind. Views only
     * change later, when executeBindings runs.
     */
    @Override
    public void setOfferHandler(@Nullable OfferActionBinder OfferHandler) {
        this.mOfferHandler = OfferHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under mask 0x84 (button enabling, mboundView2 and the progress bar) and mask
     * 0xb4 (mboundView6).
     */
    @Override
    public void setIsWorking(boolean IsWorking) {
        this.mIsWorking = IsWorking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOfferDecorator(@Nullable OfferDecorator OfferDecorator) {
        this.mOfferDecorator = OfferDecorator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is picked up only by mask 0xb4, so isLoaded affects nothing but mboundView6's
     * visibility.
     */
    @Override
    public void setIsLoaded(boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds both the error group's visibility (mask 0xa0) and mboundView6 (mask 0xb4).
     */
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads the fields without it; a setter
     * that runs during the pass sets fresh bits and schedules another pass, so its change is not
     * lost. The first half computes values for each mask that matches; the second half writes them
     * to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferActionBinder offerHandler = mOfferHandler;
        String errorMessage = mErrorMessage;
        boolean isWorking = mIsWorking;
        OfferDecorator offerDecorator = mOfferDecorator;
        boolean isLoaded = mIsLoaded;
        boolean isError = mIsError;
        String errorTitle = mErrorTitle;
        String offerDecoratorJobsNumber = null;
        String offerDecoratorOfferDate = null;
        String offerDecoratorPayout = null;
        String packWithNJobsText = null;
        OnClickListenerImpl offerHandlerOnClickRejectButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 offerHandlerOnClickAcceptButtonAndroidViewViewOnClickListener = null;
        boolean androidEnabledIsWorking = false;
        int androidVisibilityIsWorkingViewGONEViewVISIBLE = 0;
        int androidVisibilityIsWorkingViewVISIBLEViewGONE = 0;
        int androidVisibilityIsErrorViewVISIBLEViewGONE = 0;
        boolean isErrorOrIsWorking = false;
        boolean isLoadedInvert = false;
        boolean isErrorOrIsWorkingAndNotLoaded = false;
        int androidVisibilityIsErrorOrIsWorkingAndNotLoadedViewGONEViewVISIBLE = 0;

        // Listeners are built only when a handler exists. With a null handler both locals stay
        // null, and the buttons get a null listener below, which removes any earlier one.
        if ((dirtyFlags & 0x81L) != 0) {
            if (offerHandler != null) {
                // read offerHandler::onClickRejectButton
                if (mOfferHandlerOnClickRejectButtonAndroidViewViewOnClickListener == null) {
                    mOfferHandlerOnClickRejectButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused object with its target replaced, or null for a
                // null handler.
                offerHandlerOnClickRejectButtonAndroidViewViewOnClickListener = mOfferHandlerOnClickRejectButtonAndroidViewViewOnClickListener.setValue(offerHandler);
                // read offerHandler::onClickAcceptButton
                if (mOfferHandlerOnClickAcceptButtonAndroidViewViewOnClickListener == null) {
                    mOfferHandlerOnClickAcceptButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                offerHandlerOnClickAcceptButtonAndroidViewViewOnClickListener = mOfferHandlerOnClickAcceptButtonAndroidViewViewOnClickListener.setValue(offerHandler);
            }
        }
        // Buttons are disabled while work is in progress. For example isWorking=true gives
        // enabled=false, mboundView2 GONE and the progress bar VISIBLE; isWorking=false gives the
        // reverse.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(isWorking) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // read !isWorking
            androidEnabledIsWorking = !isWorking;
            // read isWorking ? View.GONE : View.VISIBLE
            androidVisibilityIsWorkingViewGONEViewVISIBLE = ((isWorking) ? (View.GONE) : (View.VISIBLE));
            // read isWorking ? View.VISIBLE : View.GONE
            androidVisibilityIsWorkingViewVISIBLEViewGONE = ((isWorking) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null decorator the three texts stay null, but the jobs string is still formatted,
        // with a null argument.
        if ((dirtyFlags & 0x88L) != 0) {
            if (offerDecorator != null) {
                offerDecoratorOfferDate = offerDecorator.offerDate();
                offerDecoratorPayout = offerDecorator.payout();
                offerDecoratorJobsNumber = offerDecorator.jobsNumber();
            }
            packWithNJobsText = mboundView7.getResources().getString(R.string.pack_with_n_jobs, offerDecoratorJobsNumber);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            if((dirtyFlags & 0xb4L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // isError alone decides the error group's visibility: VISIBLE when true, GONE
            // otherwise.
            if ((dirtyFlags & 0xa0L) != 0) {
                // read isError ? View.VISIBLE : View.GONE
                androidVisibilityIsErrorViewVISIBLEViewGONE = ((isError) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(isWorking) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // True when either isError or isWorking is true. The bit set below (0x200 or 0x100)
        // records which branch was taken, so the next block knows whether !isLoaded is needed.
        if ((dirtyFlags & 0xb4L) != 0) {
            // read isError ? true : isWorking
            isErrorOrIsWorking = ((isError) ? (true) : (isWorking));
            if((dirtyFlags & 0xb4L) != 0) {
                if(isErrorOrIsWorking) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // !isLoaded is computed only when the combined error-or-working value is true, the only
        // case that reads it; otherwise isLoadedInvert keeps its false default.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !isLoaded
            isLoadedInvert = !isLoaded;
        }
        // Worked example: isError=false, isWorking=true, isLoaded=false gives true, so mboundView6
        // is GONE. The same with isLoaded=true gives false and VISIBLE, as does
        // isError=isWorking=false whatever isLoaded is.
        if ((dirtyFlags & 0xb4L) != 0) {
            // read (isError || isWorking) ? !isLoaded : false
            isErrorOrIsWorkingAndNotLoaded = ((isErrorOrIsWorking) ? (isLoadedInvert) : (false));
            if((dirtyFlags & 0xb4L) != 0) {
                if(isErrorOrIsWorkingAndNotLoaded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            androidVisibilityIsErrorOrIsWorkingAndNotLoadedViewGONEViewVISIBLE = ((isErrorOrIsWorkingAndNotLoaded) ? (View.GONE) : (View.VISIBLE));
        }

        // Each view below is written only when its mask matches, using the values computed above.
        if ((dirtyFlags & 0x84L) != 0) {
                this.activityOfferAcceptButton.setEnabled(androidEnabledIsWorking);
                this.activityOfferRejectButton.setEnabled(androidEnabledIsWorking);
                this.mboundView2.setVisibility(androidVisibilityIsWorkingViewGONEViewVISIBLE);
                this.progressBarWidget.setVisibility(androidVisibilityIsWorkingViewVISIBLEViewGONE);
        }
        // Runs whenever the handler bit is set, including for a null handler, so a button never
        // keeps a listener for a handler that was replaced.
        if ((dirtyFlags & 0x81L) != 0) {
            this.activityOfferAcceptButton.setOnClickListener(offerHandlerOnClickAcceptButtonAndroidViewViewOnClickListener);
            this.activityOfferRejectButton.setOnClickListener(offerHandlerOnClickRejectButtonAndroidViewViewOnClickListener);
        }
        // Error message and title each have their own bit, so changing one doesn't rewrite the
        // other.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessageView, errorMessage);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.errorTitleView, errorTitle);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            this.mboundView6.setVisibility(androidVisibilityIsErrorOrIsWorkingAndNotLoadedViewGONEViewVISIBLE);
        }
        // All three offer texts share the decorator's bit and are rewritten together.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, packWithNJobsText);
            TextViewBindingAdapter.setText(this.mboundView8, offerDecoratorOfferDate);
            TextViewBindingAdapter.setText(this.mboundView9, offerDecoratorPayout);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.offerErrorGroup.setVisibility(androidVisibilityIsErrorViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OfferActionBinder value;
        /**
         * Returns this only when a handler is given; for null it returns null, so the button gets
         * no listener at all.
         */
        public OnClickListenerImpl setValue(OfferActionBinder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler's reject callback.
            this.value.onClickRejectButton(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the handler's accept
     * callback.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OfferActionBinder value;
        public OnClickListenerImpl1 setValue(OfferActionBinder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAcceptButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerHandler
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): isWorking
        flag 3 (0x8L): offerDecorator
        flag 4 (0x10L): isLoaded
        flag 5 (0x20L): isError
        flag 6 (0x40L): errorTitle
        flag 7 (0x80L): null
    flag mapping end*/
}
