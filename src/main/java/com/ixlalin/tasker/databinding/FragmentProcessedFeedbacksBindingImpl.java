/*
 * Drives the processed-feedback screen from a ProcessedFeedbacksUIModel. It reads the model's
 * state, feedback list and score, turns them into text, visibility, layout weights and colours,
 * and writes them to the views located in the constructor. Setters record which variable changed
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under a
 * lock, recomputes only the values whose inputs are dirty, and then runs the nested button
 * binding. Clicks on five views go through listener objects that carry a numeric id back into
 * _internalCallbackOnClick, which calls the matching fragment method looked up at click time.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt;
import com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksFragment;
import com.ixlalin.tasker.ui.feedback.scores.model.ProcessedFeedbacksUIModel;
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerScoreLevelUIModel;
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerScoreUIModel;
import com.ixlalin.tasker.ui.model.BaseUIModel;
import com.ixlalin.tasker.ui.model.ScoreTypeUIModel;

import java.util.List;

/**
 * Implements the listener interface so each click listener built in the constructor can report
 * back with its id; ids 1 to 5 are fixed there and matched in _internalCallbackOnClick.
 */
public class FragmentProcessedFeedbacksBindingImpl extends FragmentProcessedFeedbacksBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the same slot count passed to mapBindings in the constructor; the view in slot 1
        // contains the button layout, whose binding fills slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"button"},
            new int[] {20},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 and 22 are looked up by the ids of ivSchool and tvOpen; neither view gets a
        // value written in executeBindings.
        sViewsWithIds.put(com.ixlalin.tasker.R.id.ivSchool, 21);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvOpen, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    /**
     * Binding for the included button layout in slot 20; the overrides below forward invalidation,
     * pending checks, lifecycle owner and execution to it.
     */
    @Nullable
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView11;
    /**
     * Bound from the view in slot 19 only when that view exists, otherwise left null; mboundView5
     * follows the same rule with slot 18.
     */
    @Nullable
    private final com.ixlalin.tasker.databinding.ProcessedFeedbacksPlaceholderBinding mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @Nullable
    private final com.ixlalin.tasker.databinding.ProcessedFeedbacksScorePlaceholderBinding mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Each listener is created once in the constructor and attached in executeBindings only on a
     * full refresh, because none depends on the bound variables.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks root and fills a 23-slot array using the index rules in sIncludes and
     * sViewsWithIds before the private constructor reads that array.
     */
    public FragmentProcessedFeedbacksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProcessedFeedbacksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; the slot numbers below decide which view becomes which
        // public field, with slot 0 the root scroll view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Clears the tag mapBindings used to find each bound view; ivSchool and tvOpen, looked up
        // by id, are left untouched.
        this.clUniversity.setTag(null);
        this.content.setTag(null);
        this.ivInfo.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[20];
        // Registers the included button binding as a child so it is rebound together with this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (bindings[19] != null) ? com.ixlalin.tasker.databinding.ProcessedFeedbacksPlaceholderBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (bindings[18] != null) ? com.ixlalin.tasker.databinding.ProcessedFeedbacksScorePlaceholderBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBar.setTag(null);
        this.rvFeedbacks.setTag(null);
        this.shimmer.setTag(null);
        this.shimmerScore.setTag(null);
        this.spacingRatingBar.setTag(null);
        // Tags the root with this binding so a later lookup on the same root returns this instance
        // instead of creating another.
        setRootTag(root);
        // listeners
        mCallback74 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        // These ids come back as sourceId on click: 1 is the included button, 2 is ivInfo, 3 is
        // mboundView15, 4 is ivThumbnail and 5 is clUniversity, as attached in executeBindings.
        mCallback75 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so views get their initial values
        // and listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings treats it as part of the UI model
                // mask 0x6 and uses it alone for listeners and button styling. Assigning rather
                // than OR-ing is enough because it already covers everything bits 0x1 and 0x2
                // trigger.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so the included button also rebinds in full.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or the included button still has a pass queued; the
            // check on mboundView11 runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 11 and 40 are the same ids passed to notifyPropertyChanged below. An unknown id returns
     * false and leaves both variables unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.feedback.scores.model.ProcessedFeedbacksUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the fragment. No value in executeBindings depends on it, because the click
     * handlers read mFragment when the click happens, so a new fragment takes effect without
     * waiting for the rebind.
     */
    public void setFragment(@Nullable com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the UI model; every text, visibility, weight and colour in executeBindings
     * sits under mask 0x6, so a new model recomputes all of them.
     */
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.feedback.scores.model.ProcessedFeedbacksUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included button binding is tied to the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the two setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcessedFeedbacksFragment fragment = mFragment;
        ProcessedFeedbacksUIModel uiModel = mUiModel;
        BaseUIModel.BaseUIState uiModelState = null;
        List<String> uiModelProcessedFeedbacks = null;
        TaskerScoreUIModel uiModelScoreUIModel = null;
        ScoreTypeUIModel uiModelScoreUIModelType = null;
        TaskerScoreLevelUIModel uiModelScoreUIModelLevel = null;
        int uiModelProcessedFeedbacksSize = 0;
        boolean uiModelProcessedFeedbacksSizeGt3 = false;
        float uiModelScoreUIModelBarWeight = 0;
        float spacingRatingBarWeight = 0;
        String uiModelScoreUIModelGrade = null;
        boolean uiModelStateError = false;
        boolean uiModelStateLoading = false;
        boolean uiModelStateEmpty = false;
        int uiModelScoreUIModelTypeStringRes = 0;
        int uiModelScoreUIModelLevelColor = 0;
        String uiModelScoreUIModelTypeString = null;
        int uiModelScoreUIModelLevelColorValue = 0;
        String mboundView2Text = null;
        String mboundView3YouDontHaveSuggestions = null;
        String mboundView3Text = null;
        boolean notUiModelStateLoading = false;
        boolean uiModelStateErrorOrEmpty = false;
        boolean mboundView15Visible = false;

        // Mask 0x6 is the UI model bit or the full-refresh bit. With a null uiModel every input
        // keeps its default: list size 0, bar weight 0, all state flags false and resource ids 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (uiModel != null) {
                    // read uiModel.processedFeedbacks
                    uiModelProcessedFeedbacks = uiModel.getProcessedFeedbacks();
                    // read uiModel.scoreUIModel
                    uiModelScoreUIModel = uiModel.getScoreUIModel();
                    // read uiModel.state
                    uiModelState = uiModel.getState();
                }

                // read uiModel.processedFeedbacks.size()
                uiModelProcessedFeedbacksSize = (uiModelProcessedFeedbacks != null) ? uiModelProcessedFeedbacks.size() : 0;
                // A null score leaves type, level and grade null and bar weight 0.
                if (uiModelScoreUIModel != null) {
                    // read uiModel.scoreUIModel.type
                    uiModelScoreUIModelType = uiModelScoreUIModel.getType();
                    // read uiModel.scoreUIModel.barWeight
                    uiModelScoreUIModelBarWeight = uiModelScoreUIModel.getBarWeight();
                    // read uiModel.scoreUIModel.level
                    uiModelScoreUIModelLevel = uiModelScoreUIModel.getLevel();
                    // read uiModel.scoreUIModel.grade
                    uiModelScoreUIModelGrade = uiModelScoreUIModel.getGrade();
                }
                // A null state leaves error and loading false, so the views are set up as for a
                // loaded, non-error screen.
                if (uiModelState != null) {
                    // read uiModel.state.error
                    uiModelStateError = uiModelState.isError();
                    // read uiModel.state.loading
                    uiModelStateLoading = uiModelState.isLoading();
                }
                // These bits record which side of state.error was taken, so the blocks below
                // compute only what that side needs; on the non-error side, 0x80 gates the
                // suggestions text and 0x8 gates the empty check.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(uiModelStateError) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read uiModel.processedFeedbacks.size() > 3
                uiModelProcessedFeedbacksSizeGt3 = (uiModelProcessedFeedbacksSize) > (3);
            // spacing takes the part of the rating bar not filled by the score
            spacingRatingBarWeight = ((float) 1) - uiModelScoreUIModelBarWeight;
                // read uiModel.state.error ? @string/some_error_occurred : @string/no_client_suggestions
                mboundView2Text = mboundView2.getResources().getString(uiModelStateError ? R.string.some_error_occurred : R.string.no_client_suggestions);
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x40 marks a list of four or more entries; only then is !loading computed
                    // for mboundView15's visibility.
                    if(uiModelProcessedFeedbacksSizeGt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read uiModel.scoreUIModel.type.stringRes
                uiModelScoreUIModelTypeStringRes = (uiModelScoreUIModelType != null) ? uiModelScoreUIModelType.getStringRes() : 0;
                // read uiModel.scoreUIModel.level.color
                uiModelScoreUIModelLevelColor = (uiModelScoreUIModelLevel != null) ? uiModelScoreUIModelLevel.getColor() : 0;
            // read context.getString(uiModel.scoreUIModel.type.stringRes)
            uiModelScoreUIModelTypeString = getRoot().getContext().getString(uiModelScoreUIModelTypeStringRes);
            // read context.getColor(uiModel.scoreUIModel.level.color)
            uiModelScoreUIModelLevelColorValue = getRoot().getContext().getColor(uiModelScoreUIModelLevelColor);
        }
        // Built only on the non-error side; the string takes the score type label as its format
        // argument, so that label must be resolved above first.
        if ((dirtyFlags & 0x80L) != 0) {
                // read @string/you_dont_have_suggestions
                mboundView3YouDontHaveSuggestions = mboundView3.getResources().getString(R.string.you_dont_have_suggestions, uiModelScoreUIModelTypeString);
        }
        // With three or fewer feedbacks, notUiModelStateLoading stays false, and so does
        // mboundView15's visibility.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !uiModel.state.loading
                notUiModelStateLoading = !uiModelStateLoading;
        }
        // The empty flag is read only when there is no error, because an error alone already makes
        // uiModelStateErrorOrEmpty true.
        if ((dirtyFlags & 0x8L) != 0) {
                if (uiModelState != null) {
                    // read uiModel.state.empty
                    uiModelStateEmpty = uiModelState.isEmpty();
                }
        }
        // Worked cases: when error is true, errorOrEmpty is true and mboundView3 shows
        // if_error_persist_contact. When error is false and empty is true, errorOrEmpty is true
        // and mboundView3 shows you_dont_have_suggestions filled with the score type label. Five
        // feedbacks while not loading make mboundView15 visible; five while loading, or any count
        // of three or less, hide it.
        if ((dirtyFlags & 0x6L) != 0) {
                // read uiModel.state.error ? true : uiModel.state.empty
                uiModelStateErrorOrEmpty = (uiModelStateError) ? true : uiModelStateEmpty;
                // read uiModel.processedFeedbacks.size() > 3 ? !uiModel.state.loading : false
                mboundView15Visible = (uiModelProcessedFeedbacksSizeGt3) ? notUiModelStateLoading : false;
                // read uiModel.state.error ? @string/if_error_persist_contact : @string/you_dont_have_suggestions
                mboundView3Text = (uiModelStateError) ? mboundView3.getResources().getString(R.string.if_error_persist_contact) : mboundView3YouDontHaveSuggestions;
        }
        // Only a full refresh attaches the listeners and styles the included button as a filled
        // primary-colour back button; none of these values depend on the fragment or UI model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clUniversity.setOnClickListener(mCallback75);
            this.ivInfo.setOnClickListener(mCallback72);
            this.ivThumbnail.setOnClickListener(mCallback74);
            this.mboundView11.getRoot().setOnClickListener(mCallback71);
            this.mboundView11.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.back));
            this.mboundView11.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView15.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 and mboundView4 take the same error-or-empty flag, one through
            // setIsVisible and the other through setIsGone.
            DataBindingAdapterKt.setIsVisible(this.mboundView1, uiModelStateErrorOrEmpty);
            // The bar and spacingRatingBar get complementary weights: a bar weight of 0.7 leaves
            // 0.3 for the spacer, and a null score gives 0 and 1.
            DataBindingAdapterKt.setLayoutWeight(this.mboundView10, uiModelScoreUIModelBarWeight);
            DataBindingAdapterKt.setIsVisible(this.mboundView15, mboundView15Visible);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            DataBindingAdapterKt.setIsGone(this.mboundView4, uiModelStateErrorOrEmpty);
            DataBindingAdapterKt.setIsGone(this.mboundView6, uiModelStateLoading);
            TextViewBindingAdapter.setText(this.mboundView7, uiModelScoreUIModelTypeString);
            TextViewBindingAdapter.setText(this.mboundView8, uiModelScoreUIModelGrade);
            // The grade text and the bar's background tint share one colour, resolved from the
            // score level.
            this.mboundView8.setTextColor(uiModelScoreUIModelLevelColorValue);
            DataBindingAdapterKt.setIsGone(this.ratingBar, uiModelStateLoading);
            DataBindingAdapterKt.setIsGone(this.rvFeedbacks, uiModelStateLoading);
            DataBindingAdapterKt.setLayoutWeight(this.spacingRatingBar, spacingRatingBarWeight);
            // setBackgroundTintList is available only from API 21, so on older devices the bar
            // keeps its default background.
            if(getBuildSdkInt() >= 21) {

                this.mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(uiModelScoreUIModelLevelColorValue));
            }
        }
        // Runs the included button's pending bindings after this binding's own on every pass,
        // including a pass caused only by a fragment change.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean result1 = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull1 = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull2 = false;
            // fragment
            com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksFragment fragment = mFragment;
        // Each case reads mFragment at click time and does nothing if it is null, so clicks before
        // setFragment, or after it is set to null, are ignored.
        switch(sourceId) {
            case 4: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                // fragment != null
                result1 = fragmentJavaLangObjectNull2;
                if (result1) {
                    // fragment.openVideo()
                    fragment.openVideo();
                }
                break;
            }
            case 5: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                // fragment != null
                result1 = fragmentJavaLangObjectNull1;
                if (result1) {
                    // fragment.openProfessionalUniversity()
                    fragment.openProfessionalUniversity();
                }
                break;
            }
            // Case 1 comes from the included button, whose text executeBindings sets to the back
            // string.
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                result1 = fragmentJavaLangObjectNull;
                if (result1) {
                    // fragment.onBackPressed()
                    fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                result1 = (fragment) != (null);
                // fragment != null
                result1 = result1;
                if (result1) {
                    // fragment.openBottomSheet()
                    fragment.openBottomSheet();
                }
                break;
            }
            case 3: {
                // fragment
                fragment = mFragment;
                // fragment != null
                result1 = (fragment) != (null);
                // fragment != null
                result1 = result1;
                if (result1) {
                    // fragment.navigateToList()
                    fragment.navigateToList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
