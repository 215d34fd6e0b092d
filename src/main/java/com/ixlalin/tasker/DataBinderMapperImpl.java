/*
 * Turns an inflated root view and its layout resource id into the matching binding object for this
 * app's data-binding layouts, and answers the reverse lookups the binding library asks for.
 * getDataBinder maps the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the view's tag against the one string expected for that layout, then builds the binding
 * or throws. getLayoutId maps a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a numeric variable id to its name through InnerBrLookup. All tables are
 * static, filled once during class initialization and only read afterwards, so the methods need no
 * call order.
 */
package com.ixlalin.tasker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.databinding.ActivityExclusiveOffersBindingImpl;
import com.ixlalin.tasker.databinding.ActivityFurnitureItemsPhotosBindingImpl;
import com.ixlalin.tasker.databinding.ActivityFutureEarningsBindingImpl;
import com.ixlalin.tasker.databinding.ActivityJobBindingImpl;
import com.ixlalin.tasker.databinding.ActivityMapBindingImpl;
import com.ixlalin.tasker.databinding.ActivityTaskerRegionOfInterestBindingImpl;
import com.ixlalin.tasker.databinding.ActivityTaskerUserChatBindingImpl;
import com.ixlalin.tasker.databinding.ButtonBindingImpl;
import com.ixlalin.tasker.databinding.ChatBypassExplanationBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.ChatRowItemBindingImpl;
import com.ixlalin.tasker.databinding.ConfirmationListItemBindingImpl;
import com.ixlalin.tasker.databinding.DrawerChatMenuBindingImpl;
import com.ixlalin.tasker.databinding.FavoriteExclusivityExplanationBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FeedbackListItemBindingImpl;
import com.ixlalin.tasker.databinding.FragmentBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FragmentCiCoWarningBindingImpl;
import com.ixlalin.tasker.databinding.FragmentDialogBindingImpl;
import com.ixlalin.tasker.databinding.FragmentErrorBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FragmentFurniturePhotosOrderItemBindingImpl;
import com.ixlalin.tasker.databinding.FragmentFurniturePhotosOrderItemListBindingImpl;
import com.ixlalin.tasker.databinding.FragmentGroupListBindingImpl;
import com.ixlalin.tasker.databinding.FragmentJobFinishedBindingImpl;
import com.ixlalin.tasker.databinding.FragmentJobMapBindingImpl;
import com.ixlalin.tasker.databinding.FragmentJobOfferBindingImpl;
import com.ixlalin.tasker.databinding.FragmentJobsBindingImpl;
import com.ixlalin.tasker.databinding.FragmentLateExplanationBindingImpl;
import com.ixlalin.tasker.databinding.FragmentLateSuccessBindingImpl;
import com.ixlalin.tasker.databinding.FragmentNoPhotosBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FragmentOfferBindingImpl;
import com.ixlalin.tasker.databinding.FragmentOffersBindingImpl;
import com.ixlalin.tasker.databinding.FragmentPhotosExplanationBindingImpl;
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksBindingImpl;
import com.ixlalin.tasker.databinding.FragmentSelectEtaBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerDaysBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerFeedbackBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerFeedbackQuestionBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerRegionOfInterestTutorialBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerUserFeedbackBindingImpl;
import com.ixlalin.tasker.databinding.FurnitureItemsAddPhotoItemBindingImpl;
import com.ixlalin.tasker.databinding.FurnitureItemsPhotoItemBindingImpl;
import com.ixlalin.tasker.databinding.FurnitureItemsPhotosListItemBindingImpl;
import com.ixlalin.tasker.databinding.FutureEarningsItemBindingImpl;
import com.ixlalin.tasker.databinding.GroupListItemBindingImpl;
import com.ixlalin.tasker.databinding.HeaderListItemBindingImpl;
import com.ixlalin.tasker.databinding.ImproveScoreTipsBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.IndexProgressBarBindingImpl;
import com.ixlalin.tasker.databinding.IndexesExplanationBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.IndexesExplanationItemBindingImpl;
import com.ixlalin.tasker.databinding.JobDialogBindingImpl;
import com.ixlalin.tasker.databinding.JobListItemBindingImpl;
import com.ixlalin.tasker.databinding.JobPrefentialListItemBindingImpl;
import com.ixlalin.tasker.databinding.LayoutCategoryBenefitItemBindingImpl;
import com.ixlalin.tasker.databinding.MapFragmentBindingImpl;
import com.ixlalin.tasker.databinding.MultiOfferListItemBindingImpl;
import com.ixlalin.tasker.databinding.OfferJobListItemBindingImpl;
import com.ixlalin.tasker.databinding.OfferListItemBindingImpl;
import com.ixlalin.tasker.databinding.OfferMultiFragBindingImpl;
import com.ixlalin.tasker.databinding.OfferPreferentialFragmentBindingImpl;
import com.ixlalin.tasker.databinding.OfferPreferentialListItemBindingImpl;
import com.ixlalin.tasker.databinding.PlainViewHolderBindingImpl;
import com.ixlalin.tasker.databinding.ProcessedFeedbackListItemBindingImpl;
import com.ixlalin.tasker.databinding.ScoreListItemBindingImpl;
import com.ixlalin.tasker.databinding.ScoresFragmentBindingImpl;
import com.ixlalin.tasker.databinding.ScoresTipsFragmentBindingImpl;
import com.ixlalin.tasker.databinding.SeeMoreItemBindingImpl;
import com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBindingImpl;
import com.ixlalin.tasker.databinding.TaskerFeedbackListItemBindingImpl;
import com.ixlalin.tasker.databinding.TaskerUserFeedbackListItemBindingImpl;
import com.ixlalin.tasker.databinding.FragmentProcessedFeedbacksListBindingImpl;
import com.ixlalin.tasker.databinding.FragmentCategoriesBenefitsBindingImpl;
import com.ixlalin.tasker.databinding.FragmentCategoryRulesBottomSheetBindingImpl;
import com.ixlalin.tasker.databinding.FragmentCompletedJobsExplanationBindingImpl;
import com.ixlalin.tasker.databinding.FragmentFidelityIndexExplanationBindingImpl;
import com.ixlalin.tasker.databinding.LayoutCategoryItemBindingImpl;
import com.ixlalin.tasker.databinding.FragmentTaskerCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four pieces that must agree for each layout: a LAYOUT_ constant, its put in the static
 * block, a switch case holding its exact tag, and a key in InnerLayoutIdLookup. Without the put,
 * the lookup yields 0 and getDataBinder returns null for that layout. Without the case, the number
 * is found but matches no label, so the switch is left and null is returned. Without the key,
 * binding still works but getLayoutId returns 0 for the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 68: 1 to 53 in the alphabetical order of the layout
   * names, then the layouts joined later.
   * 0 is never used, because SparseIntArray.get returns 0 for an absent key and getDataBinder
   * treats anything not above 0 as unknown. Each value must stay unique and must match exactly one
   * switch case below.
   */
  private static final int LAYOUT_ACTIVITYEXCLUSIVEOFFERS = 1;

  private static final int LAYOUT_ACTIVITYFURNITUREITEMSPHOTOS = 2;

  private static final int LAYOUT_ACTIVITYJOB = 3;

  private static final int LAYOUT_ACTIVITYMAP = 4;

  private static final int LAYOUT_BUTTON = 5;

  private static final int LAYOUT_CONFIRMATIONLISTITEM = 6;

  private static final int LAYOUT_FEEDBACKLISTITEM = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 8;

  private static final int LAYOUT_FRAGMENTCICOWARNING = 9;

  private static final int LAYOUT_FRAGMENTDIALOG = 10;

  private static final int LAYOUT_FRAGMENTERRORBOTTOMSHEET = 11;

  private static final int LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEM = 12;

  private static final int LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEMLIST = 13;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 14;

  private static final int LAYOUT_FRAGMENTJOBFINISHED = 15;

  private static final int LAYOUT_FRAGMENTJOBMAP = 16;

  private static final int LAYOUT_FRAGMENTJOBOFFER = 17;

  private static final int LAYOUT_FRAGMENTJOBS = 18;

  private static final int LAYOUT_FRAGMENTLATEEXPLANATION = 19;

  private static final int LAYOUT_FRAGMENTLATESUCCESS = 20;

  private static final int LAYOUT_FRAGMENTNOPHOTOSBOTTOMSHEET = 21;

  private static final int LAYOUT_FRAGMENTOFFER = 22;

  private static final int LAYOUT_FRAGMENTOFFERS = 23;

  private static final int LAYOUT_FRAGMENTPHOTOSEXPLANATION = 24;

  private static final int LAYOUT_FRAGMENTSELECTETABOTTOMSHEET = 25;

  private static final int LAYOUT_FRAGMENTTASKERDAYS = 26;

  private static final int LAYOUT_FRAGMENTTASKERFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTTASKERFEEDBACKQUESTION = 28;

  private static final int LAYOUT_FURNITUREITEMSADDPHOTOITEM = 29;

  private static final int LAYOUT_FURNITUREITEMSPHOTOITEM = 30;

  private static final int LAYOUT_FURNITUREITEMSPHOTOSLISTITEM = 31;

  private static final int LAYOUT_GROUPLISTITEM = 32;

  private static final int LAYOUT_HEADERLISTITEM = 33;

  private static final int LAYOUT_IMPROVESCORETIPSBOTTOMSHEET = 34;

  private static final int LAYOUT_INDEXPROGRESSBAR = 35;

  private static final int LAYOUT_INDEXESEXPLANATIONBOTTOMSHEET = 36;

  private static final int LAYOUT_INDEXESEXPLANATIONITEM = 37;

  private static final int LAYOUT_JOBDIALOG = 38;

  private static final int LAYOUT_JOBLISTITEM = 39;

  private static final int LAYOUT_JOBPREFENTIALLISTITEM = 40;

  private static final int LAYOUT_MAPFRAGMENT = 41;

  private static final int LAYOUT_MULTIOFFERLISTITEM = 42;

  private static final int LAYOUT_OFFERJOBLISTITEM = 43;

  private static final int LAYOUT_OFFERLISTITEM = 44;

  private static final int LAYOUT_OFFERMULTIFRAG = 45;

  private static final int LAYOUT_OFFERPREFERENTIALFRAGMENT = 46;

  private static final int LAYOUT_OFFERPREFERENTIALLISTITEM = 47;

  private static final int LAYOUT_PLAINVIEWHOLDER = 48;

  /**
   * One of the two layouts whose accepted tag begins with layout-v21 instead of layout; see its
   * case in getDataBinder and its key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SCORELISTITEM = 49;

  private static final int LAYOUT_SCORESFRAGMENT = 50;

  /**
   * The second layout-v21 entry. Its number still sits in the alphabetical run like the others;
   * the folder name only changes the tag string it is checked against.
   */
  private static final int LAYOUT_SCORESTIPSFRAGMENT = 51;

  private static final int LAYOUT_SEEMOREITEM = 52;

  /**
   * 53 closes the alphabetical run. These numbers are only matched for equality, as table values
   * and case labels, and never compared for order, so the order of the run has no effect on
   * behavior.
   */
  private static final int LAYOUT_TASKERFEEDBACKLISTITEM = 53;

  // Layouts joined later follow on, so the numbers above stay as they are.
  private static final int LAYOUT_ACTIVITYFUTUREEARNINGS = 54;

  private static final int LAYOUT_ACTIVITYTASKERUSERCHAT = 55;

  private static final int LAYOUT_CHATBYPASSEXPLANATIONBOTTOMSHEET = 56;

  private static final int LAYOUT_CHATROWITEM = 57;

  private static final int LAYOUT_DRAWERCHATMENU = 58;

  private static final int LAYOUT_FAVORITEEXCLUSIVITYEXPLANATIONBOTTOMSHEET = 59;

  private static final int LAYOUT_FUTUREEARNINGSITEM = 60;

  private static final int LAYOUT_ACTIVITYTASKERREGIONOFINTEREST = 61;

  private static final int LAYOUT_FRAGMENTPROCESSEDFEEDBACKS = 62;

  private static final int LAYOUT_FRAGMENTTASKERREGIONOFINTERESTTUTORIAL = 63;

  private static final int LAYOUT_FRAGMENTTASKERUSERFEEDBACK = 64;

  private static final int LAYOUT_LAYOUTCATEGORYBENEFITITEM = 65;

  private static final int LAYOUT_PROCESSEDFEEDBACKLISTITEM = 66;

  private static final int LAYOUT_SUGGESTNEWDATEINSTRUCTIONITEMLAYOUT = 67;

  private static final int LAYOUT_TASKERUSERFEEDBACKLISTITEM = 68;

  /**
   * 69 through 75 continue the later group. Like every constant above, each one is used exactly
   * twice: once as a value in the static block and once as a case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPROCESSEDFEEDBACKSLIST = 69;

  private static final int LAYOUT_FRAGMENTCATEGORIESBENEFITS = 70;

  private static final int LAYOUT_FRAGMENTCATEGORYRULESBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTCOMPLETEDJOBSEXPLANATION = 72;

  private static final int LAYOUT_FRAGMENTFIDELITYINDEXEXPLANATION = 73;

  private static final int LAYOUT_LAYOUTCATEGORYITEM = 74;

  /**
   * 75 is both the highest number and the count of constants, since they run from 1 with no gaps;
   * a new layout takes 76. The two tables sized 75 grow on their own if more entries are put.
   */
  private static final int LAYOUT_FRAGMENTTASKERCATEGORY = 75;

  /**
   * The capacity of 75 equals the number of layouts put below. It is only a starting size and does
   * not limit how many entries the table can hold. This field is declared before the static block,
   * so it is already built when the puts run. Moving the block above the declaration would make
   * those puts hit a null field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Keys are R.layout resource ids, one per layout, and values are the small numbers above.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter; a second put with the same key would replace the earlier value rather
    // than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_offers, LAYOUT_ACTIVITYEXCLUSIVEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_furniture_items_photos, LAYOUT_ACTIVITYFURNITUREITEMSPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job, LAYOUT_ACTIVITYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button, LAYOUT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_list_item, LAYOUT_CONFIRMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_list_item, LAYOUT_FEEDBACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ci_co_warning, LAYOUT_FRAGMENTCICOWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_bottom_sheet, LAYOUT_FRAGMENTERRORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_furniture_photos_order_item, LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_furniture_photos_order_item_list, LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_finished, LAYOUT_FRAGMENTJOBFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_map, LAYOUT_FRAGMENTJOBMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_offer, LAYOUT_FRAGMENTJOBOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jobs, LAYOUT_FRAGMENTJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_explanation, LAYOUT_FRAGMENTLATEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_success, LAYOUT_FRAGMENTLATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_photos_bottom_sheet, LAYOUT_FRAGMENTNOPHOTOSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos_explanation, LAYOUT_FRAGMENTPHOTOSEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_eta_bottom_sheet, LAYOUT_FRAGMENTSELECTETABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_days, LAYOUT_FRAGMENTTASKERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_feedback, LAYOUT_FRAGMENTTASKERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_feedback_question, LAYOUT_FRAGMENTTASKERFEEDBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.furniture_items_add_photo_item, LAYOUT_FURNITUREITEMSADDPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.furniture_items_photo_item, LAYOUT_FURNITUREITEMSPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.furniture_items_photos_list_item, LAYOUT_FURNITUREITEMSPHOTOSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_item, LAYOUT_GROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_list_item, LAYOUT_HEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.improve_score_tips_bottom_sheet, LAYOUT_IMPROVESCORETIPSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_progress_bar, LAYOUT_INDEXPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indexes_explanation_bottom_sheet, LAYOUT_INDEXESEXPLANATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indexes_explanation_item, LAYOUT_INDEXESEXPLANATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_dialog, LAYOUT_JOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_list_item, LAYOUT_JOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_prefential_list_item, LAYOUT_JOBPREFENTIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_offer_list_item, LAYOUT_MULTIOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_job_list_item, LAYOUT_OFFERJOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_list_item, LAYOUT_OFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_multi_frag, LAYOUT_OFFERMULTIFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_preferential_fragment, LAYOUT_OFFERPREFERENTIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_preferential_list_item, LAYOUT_OFFERPREFERENTIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plain_view_holder, LAYOUT_PLAINVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_list_item, LAYOUT_SCORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scores_fragment, LAYOUT_SCORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scores_tips_fragment, LAYOUT_SCORESTIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_more_item, LAYOUT_SEEMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasker_feedback_list_item, LAYOUT_TASKERFEEDBACKLISTITEM);
    // From here the puts cover the later group in the order of its constants. Each line must pair
    // a resource id with the constant of the same name: a mismatched pair would send that layout
    // into another layout's case, where its tag would fail the equals check and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_future_earnings, LAYOUT_ACTIVITYFUTUREEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasker_user_chat, LAYOUT_ACTIVITYTASKERUSERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bypass_explanation_bottom_sheet, LAYOUT_CHATBYPASSEXPLANATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_row_item, LAYOUT_CHATROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_chat_menu, LAYOUT_DRAWERCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_exclusivity_explanation_bottom_sheet, LAYOUT_FAVORITEEXCLUSIVITYEXPLANATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.future_earnings_item, LAYOUT_FUTUREEARNINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasker_region_of_interest, LAYOUT_ACTIVITYTASKERREGIONOFINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processed_feedbacks, LAYOUT_FRAGMENTPROCESSEDFEEDBACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_region_of_interest_tutorial, LAYOUT_FRAGMENTTASKERREGIONOFINTERESTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_user_feedback, LAYOUT_FRAGMENTTASKERUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_benefit_item, LAYOUT_LAYOUTCATEGORYBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.processed_feedback_list_item, LAYOUT_PROCESSEDFEEDBACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggest_new_date_instruction_item_layout, LAYOUT_SUGGESTNEWDATEINSTRUCTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasker_user_feedback_list_item, LAYOUT_TASKERUSERFEEDBACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processed_feedbacks_list, LAYOUT_FRAGMENTPROCESSEDFEEDBACKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_benefits, LAYOUT_FRAGMENTCATEGORIESBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_rules_bottom_sheet, LAYOUT_FRAGMENTCATEGORYRULESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_jobs_explanation, LAYOUT_FRAGMENTCOMPLETEDJOBSEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fidelity_index_explanation, LAYOUT_FRAGMENTFIDELITYINDEXEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_item, LAYOUT_LAYOUTCATEGORYITEM);
    // Last of the 75 puts. After this block the table is only read, by both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasker_category, LAYOUT_FRAGMENTTASKERCATEGORY);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. A null result
   * means the id has no entry in this mapper; a known id with a tag gives a new binding or an
   * exception. For example, R.layout.job_dialog maps to 38, the tag must be layout/job_dialog_0,
   * and then a JobDialogBindingImpl is built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an id with no put above comes back as 0
    // and never reaches the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here; component and view are handed to the binding
      // constructor without being inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag stops here with a RuntimeException before any case
      // runs, so the comparisons below never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string recorded for its layout and either returns
      // or throws, so no case falls through. Every number from 1 to 75 has a case, so after a
      // successful lookup control never reaches the return null below.
      switch(localizedLayoutId) {
        // Number 1 traced: R.layout.activity_exclusive_offers becomes 1 through the lookup, the
        // tag layout/activity_exclusive_offers_0 passes the equals check, and a new
        // ActivityExclusiveOffersBindingImpl is returned.
        case  LAYOUT_ACTIVITYEXCLUSIVEOFFERS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, just compares false and goes to the exception instead of failing with a cast
          // error.
          if ("layout/activity_exclusive_offers_0".equals(tag)) {
            return new ActivityExclusiveOffersBindingImpl(component, view);
          }
          // The message joins the tag with +, which uses its toString. For example, passing an
          // activity_map root with the activity_exclusive_offers id reaches case 1 and throws with
          // Received: layout/activity_map_0.
          throw new IllegalArgumentException("The tag for activity_exclusive_offers is invalid. Received: " + tag);
        }
        // Number 2. Since every case block ends in return or throw, the braces only scope the
        // branch and no break is needed.
        case  LAYOUT_ACTIVITYFURNITUREITEMSPHOTOS: {
          if ("layout/activity_furniture_items_photos_0".equals(tag)) {
            return new ActivityFurnitureItemsPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_furniture_items_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOB: {
          if ("layout/activity_job_0".equals(tag)) {
            return new ActivityJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        // The check is exact: layout/button_0 matches, while layout/button_1 or layout/Button_0
        // fall through to the exception, because String.equals compares every character, case
        // included.
        case  LAYOUT_BUTTON: {
          if ("layout/button_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        // Every tag accepted in this switch ends in _0, and each layout accepts only that one
        // string; a root tag with any other suffix is rejected even when the layout name in it is
        // right.
        case  LAYOUT_CONFIRMATIONLISTITEM: {
          if ("layout/confirmation_list_item_0".equals(tag)) {
            return new ConfirmationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_list_item is invalid. Received: " + tag);
        }
        // Number 7. The similarly named tasker_feedback_list_item (53),
        // processed_feedback_list_item (66) and tasker_user_feedback_list_item (68) have their own
        // cases, and a tag meant for one of them is rejected here.
        case  LAYOUT_FEEDBACKLISTITEM: {
          if ("layout/feedback_list_item_0".equals(tag)) {
            return new FeedbackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCICOWARNING: {
          if ("layout/fragment_ci_co_warning_0".equals(tag)) {
            return new FragmentCiCoWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ci_co_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOG: {
          if ("layout/fragment_dialog_0".equals(tag)) {
            return new FragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORBOTTOMSHEET: {
          if ("layout/fragment_error_bottom_sheet_0".equals(tag)) {
            return new FragmentErrorBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_bottom_sheet is invalid. Received: " + tag);
        }
        // Numbers 12 and 13 have names that share a prefix, but their tags differ before the _0
        // suffix, and equals compares whole strings, so neither tag can pass the other's case.
        case  LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEM: {
          if ("layout/fragment_furniture_photos_order_item_0".equals(tag)) {
            return new FragmentFurniturePhotosOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_furniture_photos_order_item is invalid. Received: " + tag);
        }
        // Number 13; only layout/fragment_furniture_photos_order_item_list_0 is accepted, not the
        // shorter tag of number 12.
        case  LAYOUT_FRAGMENTFURNITUREPHOTOSORDERITEMLIST: {
          if ("layout/fragment_furniture_photos_order_item_list_0".equals(tag)) {
            return new FragmentFurniturePhotosOrderItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_furniture_photos_order_item_list is invalid. Received: " + tag);
        }
        // Number 14 traced: R.layout.fragment_group_list gives 14, a root tagged
        // layout/fragment_group_list_0 gives a FragmentGroupListBindingImpl, and the same root
        // passed with the group_list_item id would reach case 32 and throw.
        case  LAYOUT_FRAGMENTGROUPLIST: {
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBFINISHED: {
          if ("layout/fragment_job_finished_0".equals(tag)) {
            return new FragmentJobFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMAP: {
          if ("layout/fragment_job_map_0".equals(tag)) {
            return new FragmentJobMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOFFER: {
          if ("layout/fragment_job_offer_0".equals(tag)) {
            return new FragmentJobOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBS: {
          if ("layout/fragment_jobs_0".equals(tag)) {
            return new FragmentJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATEEXPLANATION: {
          if ("layout/fragment_late_explanation_0".equals(tag)) {
            return new FragmentLateExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_late_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESUCCESS: {
          if ("layout/fragment_late_success_0".equals(tag)) {
            return new FragmentLateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_late_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOPHOTOSBOTTOMSHEET: {
          if ("layout/fragment_no_photos_bottom_sheet_0".equals(tag)) {
            return new FragmentNoPhotosBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_photos_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        // Number 23 and number 22 differ by one letter in their names; a root tagged
        // layout/fragment_offer_0 passed with the fragment_offers id throws here rather than
        // binding as the other layout.
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSEXPLANATION: {
          if ("layout/fragment_photos_explanation_0".equals(tag)) {
            return new FragmentPhotosExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTETABOTTOMSHEET: {
          if ("layout/fragment_select_eta_bottom_sheet_0".equals(tag)) {
            return new FragmentSelectEtaBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_eta_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKERDAYS: {
          if ("layout/fragment_tasker_days_0".equals(tag)) {
            return new FragmentTaskerDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKERFEEDBACK: {
          if ("layout/fragment_tasker_feedback_0".equals(tag)) {
            return new FragmentTaskerFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKERFEEDBACKQUESTION: {
          if ("layout/fragment_tasker_feedback_question_0".equals(tag)) {
            return new FragmentTaskerFeedbackQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_feedback_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FURNITUREITEMSADDPHOTOITEM: {
          if ("layout/furniture_items_add_photo_item_0".equals(tag)) {
            return new FurnitureItemsAddPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for furniture_items_add_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FURNITUREITEMSPHOTOITEM: {
          if ("layout/furniture_items_photo_item_0".equals(tag)) {
            return new FurnitureItemsPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for furniture_items_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FURNITUREITEMSPHOTOSLISTITEM: {
          if ("layout/furniture_items_photos_list_item_0".equals(tag)) {
            return new FurnitureItemsPhotosListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for furniture_items_photos_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLISTITEM: {
          if ("layout/group_list_item_0".equals(tag)) {
            return new GroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLISTITEM: {
          if ("layout/header_list_item_0".equals(tag)) {
            return new HeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPROVESCORETIPSBOTTOMSHEET: {
          if ("layout/improve_score_tips_bottom_sheet_0".equals(tag)) {
            return new ImproveScoreTipsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for improve_score_tips_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXPROGRESSBAR: {
          if ("layout/index_progress_bar_0".equals(tag)) {
            return new IndexProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXESEXPLANATIONBOTTOMSHEET: {
          if ("layout/indexes_explanation_bottom_sheet_0".equals(tag)) {
            return new IndexesExplanationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indexes_explanation_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXESEXPLANATIONITEM: {
          if ("layout/indexes_explanation_item_0".equals(tag)) {
            return new IndexesExplanationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indexes_explanation_item is invalid. Received: " + tag);
        }
        // Number 38, the example traced in the method comment: the job_dialog id and the
        // layout/job_dialog_0 tag give a JobDialogBindingImpl.
        case  LAYOUT_JOBDIALOG: {
          if ("layout/job_dialog_0".equals(tag)) {
            return new JobDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBLISTITEM: {
          if ("layout/job_list_item_0".equals(tag)) {
            return new JobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBPREFENTIALLISTITEM: {
          if ("layout/job_prefential_list_item_0".equals(tag)) {
            return new JobPrefentialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_prefential_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIOFFERLISTITEM: {
          if ("layout/multi_offer_list_item_0".equals(tag)) {
            return new MultiOfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERJOBLISTITEM: {
          if ("layout/offer_job_list_item_0".equals(tag)) {
            return new OfferJobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_job_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERLISTITEM: {
          if ("layout/offer_list_item_0".equals(tag)) {
            return new OfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERMULTIFRAG: {
          if ("layout/offer_multi_frag_0".equals(tag)) {
            return new OfferMultiFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_multi_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERPREFERENTIALFRAGMENT: {
          if ("layout/offer_preferential_fragment_0".equals(tag)) {
            return new OfferPreferentialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_preferential_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERPREFERENTIALLISTITEM: {
          if ("layout/offer_preferential_list_item_0".equals(tag)) {
            return new OfferPreferentialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_preferential_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAINVIEWHOLDER: {
          if ("layout/plain_view_holder_0".equals(tag)) {
            return new PlainViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plain_view_holder is invalid. Received: " + tag);
        }
        // Here the accepted tag starts with layout-v21, the resource folder qualifier for API
        // level 21 and above, instead of layout. A root tagged layout/score_list_item_0 is
        // therefore rejected in this case.
        case  LAYOUT_SCORELISTITEM: {
          if ("layout-v21/score_list_item_0".equals(tag)) {
            return new ScoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_list_item is invalid. Received: " + tag);
        }
        // Number 50 sits between the two layout-v21 cases but is checked against a plain layout/
        // tag, so the folder prefix has to be read per case.
        case  LAYOUT_SCORESFRAGMENT: {
          if ("layout/scores_fragment_0".equals(tag)) {
            return new ScoresFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scores_fragment is invalid. Received: " + tag);
        }
        // Same rule as score_list_item: only layout-v21/scores_tips_fragment_0 is accepted for
        // number 51.
        case  LAYOUT_SCORESTIPSFRAGMENT: {
          if ("layout-v21/scores_tips_fragment_0".equals(tag)) {
            return new ScoresTipsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scores_tips_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEMOREITEM: {
          if ("layout/see_more_item_0".equals(tag)) {
            return new SeeMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKERFEEDBACKLISTITEM: {
          if ("layout/tasker_feedback_list_item_0".equals(tag)) {
            return new TaskerFeedbackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasker_feedback_list_item is invalid. Received: " + tag);
        }
        // First case of the later group, number 54. The order of cases has no effect on dispatch,
        // because a switch on int constants jumps straight to the matching label.
        case  LAYOUT_ACTIVITYFUTUREEARNINGS: {
          if ("layout/activity_future_earnings_0".equals(tag)) {
            return new ActivityFutureEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_future_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKERUSERCHAT: {
          if ("layout/activity_tasker_user_chat_0".equals(tag)) {
            return new ActivityTaskerUserChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasker_user_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBYPASSEXPLANATIONBOTTOMSHEET: {
          if ("layout/chat_bypass_explanation_bottom_sheet_0".equals(tag)) {
            return new ChatBypassExplanationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bypass_explanation_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROWITEM: {
          if ("layout/chat_row_item_0".equals(tag)) {
            return new ChatRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERCHATMENU: {
          if ("layout/drawer_chat_menu_0".equals(tag)) {
            return new DrawerChatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEEXCLUSIVITYEXPLANATIONBOTTOMSHEET: {
          if ("layout/favorite_exclusivity_explanation_bottom_sheet_0".equals(tag)) {
            return new FavoriteExclusivityExplanationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_exclusivity_explanation_bottom_sheet is invalid. Received: " + tag);
        }
        // Number 60; its tag layout/future_earnings_item_0 differs from that of
        // activity_future_earnings (54), so each root binds only under its own id.
        case  LAYOUT_FUTUREEARNINGSITEM: {
          if ("layout/future_earnings_item_0".equals(tag)) {
            return new FutureEarningsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for future_earnings_item is invalid. Received: " + tag);
        }
        // Number 61 traced: the activity_tasker_region_of_interest id and its _0 tag give an
        // ActivityTaskerRegionOfInterestBindingImpl; the tutorial layout, number 63, has a longer
        // tag and a separate case.
        case  LAYOUT_ACTIVITYTASKERREGIONOFINTEREST: {
          if ("layout/activity_tasker_region_of_interest_0".equals(tag)) {
            return new ActivityTaskerRegionOfInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasker_region_of_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSEDFEEDBACKS: {
          if ("layout/fragment_processed_feedbacks_0".equals(tag)) {
            return new FragmentProcessedFeedbacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processed_feedbacks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKERREGIONOFINTERESTTUTORIAL: {
          if ("layout/fragment_tasker_region_of_interest_tutorial_0".equals(tag)) {
            return new FragmentTaskerRegionOfInterestTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_region_of_interest_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKERUSERFEEDBACK: {
          if ("layout/fragment_tasker_user_feedback_0".equals(tag)) {
            return new FragmentTaskerUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_user_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYBENEFITITEM: {
          if ("layout/layout_category_benefit_item_0".equals(tag)) {
            return new LayoutCategoryBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSEDFEEDBACKLISTITEM: {
          if ("layout/processed_feedback_list_item_0".equals(tag)) {
            return new ProcessedFeedbackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for processed_feedback_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTNEWDATEINSTRUCTIONITEMLAYOUT: {
          if ("layout/suggest_new_date_instruction_item_layout_0".equals(tag)) {
            return new SuggestNewDateInstructionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggest_new_date_instruction_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKERUSERFEEDBACKLISTITEM: {
          if ("layout/tasker_user_feedback_list_item_0".equals(tag)) {
            return new TaskerUserFeedbackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasker_user_feedback_list_item is invalid. Received: " + tag);
        }
        // Number 69. Its name extends that of fragment_processed_feedbacks (62), and the tags
        // differ only by _list before the suffix, so each case accepts only its own root.
        case  LAYOUT_FRAGMENTPROCESSEDFEEDBACKSLIST: {
          if ("layout/fragment_processed_feedbacks_list_0".equals(tag)) {
            return new FragmentProcessedFeedbacksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processed_feedbacks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESBENEFITS: {
          if ("layout/fragment_categories_benefits_0".equals(tag)) {
            return new FragmentCategoriesBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYRULESBOTTOMSHEET: {
          if ("layout/fragment_category_rules_bottom_sheet_0".equals(tag)) {
            return new FragmentCategoryRulesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_rules_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDJOBSEXPLANATION: {
          if ("layout/fragment_completed_jobs_explanation_0".equals(tag)) {
            return new FragmentCompletedJobsExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_jobs_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIDELITYINDEXEXPLANATION: {
          if ("layout/fragment_fidelity_index_explanation_0".equals(tag)) {
            return new FragmentFidelityIndexExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fidelity_index_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYITEM: {
          if ("layout/layout_category_item_0".equals(tag)) {
            return new LayoutCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_item is invalid. Received: " + tag);
        }
        // Number 75, the last case. A layout added after it needs a case here too, or a found
        // number would leave the switch unmatched and return null.
        case  LAYOUT_FRAGMENTTASKERCATEGORY: {
          if ("layout/fragment_tasker_category_0".equals(tag)) {
            return new FragmentTaskerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasker_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, so an unknown id
    // yields null rather than an exception, while a known id with a missing or wrong tag throws.
    return null;
  }

  /**
   * Overload taking several root views for one layout. It uses the same lookup and requires a tag
   * on the first view, but no path in it constructs a binding: every input that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 for an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements are never read, and a null views[0]
      // would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-id path and the known-id-with-tag path end here with null; only a known
    // layout whose first view lacks a tag ends by throwing.
    return null;
  }

  /**
   * Runs the tag check of getDataBinder backwards: given a root tag string, returns the layout
   * resource id it belongs to, or 0 when the string is not a key. For example,
   * layout/job_list_item_0 gives R.layout.job_list_item, while layout/score_list_item_0 gives 0
   * because that layout is stored only under its layout-v21 key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once. HashMap accepts a null key and would give null, leading to 0 anyway,
    // so this only shortens the path to the same result.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values; keeping the result boxed lets the next line test for
    // null before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first.
    // Android resource ids are never 0, so 0 cannot be confused with a real layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name. SparseArray.get returns null for an id with no entry,
   * so 22 gives job and 0 gives _all, while 51 or -1 give null, which is returned to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys starts that class's initialization and fills its
    // table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the library's
   * base-adapters mapper as this mapper's only dependency. Each caller gets its own list, so
   * changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder. The JVM initializes it only when its field is first read, which happens
   * only in convertBrIdToString, so its static block runs on first use rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 51 covers ids 0 through 50. Ids are dense, with no gaps, and each one maps
     * to a single name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is _all; ids 1 to 42 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "alreadyHasEta");
      sKeys.put(2, "color");
      sKeys.put(3, "decorator");
      sKeys.put(4, "disabled");
      sKeys.put(5, "errorMessage");
      sKeys.put(6, "errorTitle");
      sKeys.put(7, "eta");
      sKeys.put(8, "feedback");
      sKeys.put(9, "feedbackDecorator");
      sKeys.put(10, "firstBreakpoint");
      sKeys.put(11, "fragment");
      sKeys.put(12, "goToAddMoreJobs");
      sKeys.put(13, "groupDecorator");
      sKeys.put(14, "hasAddMoreJobsButton");
      sKeys.put(15, "headerText");
      sKeys.put(16, "indexLevel");
      sKeys.put(17, "isEmpty");
      sKeys.put(18, "isError");
      sKeys.put(19, "isLoaded");
      sKeys.put(20, "isLoading");
      sKeys.put(21, "isWorking");
      sKeys.put(22, "job");
      sKeys.put(23, "jobDecorator");
      sKeys.put(24, "jobOfferDecorator");
      sKeys.put(25, "level");
      sKeys.put(26, "medal");
      sKeys.put(27, "nextLevelMedal");
      sKeys.put(28, "offerDecorator");
      sKeys.put(29, "offerHandler");
      sKeys.put(30, "orderItem");
      sKeys.put(31, "position");
      sKeys.put(32, "preferentialIndexPercent");
      sKeys.put(33, "presenter");
      sKeys.put(34, "progress");
      sKeys.put(35, "retentionIndexPercent");
      sKeys.put(36, "scoreDecorator");
      sKeys.put(37, "scoresTipsDecorator");
      sKeys.put(38, "secondBreakpoint");
      sKeys.put(39, "text");
      sKeys.put(40, "uiModel");
      sKeys.put(41, "variant");
      sKeys.put(42, "viewmodel");
      // Ids 43 to 50 come after the alphabetical run and are not in alphabetical order among
      // themselves. Lookups go by number only, so the order of the names has no effect.
      sKeys.put(43, "activity");
      sKeys.put(44, "frozen");
      sKeys.put(45, "step");
      sKeys.put(46, "timerUIModel");
      sKeys.put(47, "icon");
      sKeys.put(48, "isCollapsed");
      sKeys.put(49, "maxLines");
      // 50 is the highest id, so convertBrIdToString returns null for any id above it.
      sKeys.put(50, "feedbacksCount");
    }
  }

  /**
   * Static nested holder read only by getLayoutId and initialized on its first call. Keys are the
   * exact tag strings getDataBinder accepts, and values are R.layout ids, so together with the
   * first table it lets a tag be turned back into the id getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 75 entries match INTERNAL_LAYOUT_ID_LOOKUP one to one. A layout added there without a
     * key here can be bound, but getLayoutId cannot find it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key here matches the literal in the corresponding case of getDataBinder character for
      // character; this one is the string checked for number 1.
      sKeys.put("layout/activity_exclusive_offers_0", R.layout.activity_exclusive_offers);
      sKeys.put("layout/activity_furniture_items_photos_0", R.layout.activity_furniture_items_photos);
      sKeys.put("layout/activity_job_0", R.layout.activity_job);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/button_0", R.layout.button);
      sKeys.put("layout/confirmation_list_item_0", R.layout.confirmation_list_item);
      sKeys.put("layout/feedback_list_item_0", R.layout.feedback_list_item);
      sKeys.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_ci_co_warning_0", R.layout.fragment_ci_co_warning);
      sKeys.put("layout/fragment_dialog_0", R.layout.fragment_dialog);
      sKeys.put("layout/fragment_error_bottom_sheet_0", R.layout.fragment_error_bottom_sheet);
      sKeys.put("layout/fragment_furniture_photos_order_item_0", R.layout.fragment_furniture_photos_order_item);
      sKeys.put("layout/fragment_furniture_photos_order_item_list_0", R.layout.fragment_furniture_photos_order_item_list);
      sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      sKeys.put("layout/fragment_job_finished_0", R.layout.fragment_job_finished);
      sKeys.put("layout/fragment_job_map_0", R.layout.fragment_job_map);
      sKeys.put("layout/fragment_job_offer_0", R.layout.fragment_job_offer);
      sKeys.put("layout/fragment_jobs_0", R.layout.fragment_jobs);
      sKeys.put("layout/fragment_late_explanation_0", R.layout.fragment_late_explanation);
      sKeys.put("layout/fragment_late_success_0", R.layout.fragment_late_success);
      sKeys.put("layout/fragment_no_photos_bottom_sheet_0", R.layout.fragment_no_photos_bottom_sheet);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_photos_explanation_0", R.layout.fragment_photos_explanation);
      sKeys.put("layout/fragment_select_eta_bottom_sheet_0", R.layout.fragment_select_eta_bottom_sheet);
      sKeys.put("layout/fragment_tasker_days_0", R.layout.fragment_tasker_days);
      sKeys.put("layout/fragment_tasker_feedback_0", R.layout.fragment_tasker_feedback);
      sKeys.put("layout/fragment_tasker_feedback_question_0", R.layout.fragment_tasker_feedback_question);
      sKeys.put("layout/furniture_items_add_photo_item_0", R.layout.furniture_items_add_photo_item);
      sKeys.put("layout/furniture_items_photo_item_0", R.layout.furniture_items_photo_item);
      sKeys.put("layout/furniture_items_photos_list_item_0", R.layout.furniture_items_photos_list_item);
      sKeys.put("layout/group_list_item_0", R.layout.group_list_item);
      sKeys.put("layout/header_list_item_0", R.layout.header_list_item);
      sKeys.put("layout/improve_score_tips_bottom_sheet_0", R.layout.improve_score_tips_bottom_sheet);
      sKeys.put("layout/index_progress_bar_0", R.layout.index_progress_bar);
      sKeys.put("layout/indexes_explanation_bottom_sheet_0", R.layout.indexes_explanation_bottom_sheet);
      sKeys.put("layout/indexes_explanation_item_0", R.layout.indexes_explanation_item);
      sKeys.put("layout/job_dialog_0", R.layout.job_dialog);
      sKeys.put("layout/job_list_item_0", R.layout.job_list_item);
      sKeys.put("layout/job_prefential_list_item_0", R.layout.job_prefential_list_item);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/multi_offer_list_item_0", R.layout.multi_offer_list_item);
      sKeys.put("layout/offer_job_list_item_0", R.layout.offer_job_list_item);
      sKeys.put("layout/offer_list_item_0", R.layout.offer_list_item);
      sKeys.put("layout/offer_multi_frag_0", R.layout.offer_multi_frag);
      sKeys.put("layout/offer_preferential_fragment_0", R.layout.offer_preferential_fragment);
      sKeys.put("layout/offer_preferential_list_item_0", R.layout.offer_preferential_list_item);
      sKeys.put("layout/plain_view_holder_0", R.layout.plain_view_holder);
      // This key and the scores_tips_fragment key two lines down are the only ones that do not
      // start with layout/, matching the two cases that accept layout-v21 tags.
      sKeys.put("layout-v21/score_list_item_0", R.layout.score_list_item);
      sKeys.put("layout/scores_fragment_0", R.layout.scores_fragment);
      sKeys.put("layout-v21/scores_tips_fragment_0", R.layout.scores_tips_fragment);
      sKeys.put("layout/see_more_item_0", R.layout.see_more_item);
      sKeys.put("layout/tasker_feedback_list_item_0", R.layout.tasker_feedback_list_item);
      // From here the keys follow the later group in the same order as the outer static block;
      // HashMap lookups do not depend on that order.
      sKeys.put("layout/activity_future_earnings_0", R.layout.activity_future_earnings);
      sKeys.put("layout/activity_tasker_user_chat_0", R.layout.activity_tasker_user_chat);
      sKeys.put("layout/chat_bypass_explanation_bottom_sheet_0", R.layout.chat_bypass_explanation_bottom_sheet);
      sKeys.put("layout/chat_row_item_0", R.layout.chat_row_item);
      sKeys.put("layout/drawer_chat_menu_0", R.layout.drawer_chat_menu);
      sKeys.put("layout/favorite_exclusivity_explanation_bottom_sheet_0", R.layout.favorite_exclusivity_explanation_bottom_sheet);
      sKeys.put("layout/future_earnings_item_0", R.layout.future_earnings_item);
      sKeys.put("layout/activity_tasker_region_of_interest_0", R.layout.activity_tasker_region_of_interest);
      sKeys.put("layout/fragment_processed_feedbacks_0", R.layout.fragment_processed_feedbacks);
      sKeys.put("layout/fragment_tasker_region_of_interest_tutorial_0", R.layout.fragment_tasker_region_of_interest_tutorial);
      sKeys.put("layout/fragment_tasker_user_feedback_0", R.layout.fragment_tasker_user_feedback);
      sKeys.put("layout/layout_category_benefit_item_0", R.layout.layout_category_benefit_item);
      sKeys.put("layout/processed_feedback_list_item_0", R.layout.processed_feedback_list_item);
      sKeys.put("layout/suggest_new_date_instruction_item_layout_0", R.layout.suggest_new_date_instruction_item_layout);
      sKeys.put("layout/tasker_user_feedback_list_item_0", R.layout.tasker_user_feedback_list_item);
      sKeys.put("layout/fragment_processed_feedbacks_list_0", R.layout.fragment_processed_feedbacks_list);
      sKeys.put("layout/fragment_categories_benefits_0", R.layout.fragment_categories_benefits);
      sKeys.put("layout/fragment_category_rules_bottom_sheet_0", R.layout.fragment_category_rules_bottom_sheet);
      sKeys.put("layout/fragment_completed_jobs_explanation_0", R.layout.fragment_completed_jobs_explanation);
      sKeys.put("layout/fragment_fidelity_index_explanation_0", R.layout.fragment_fidelity_index_explanation);
      sKeys.put("layout/layout_category_item_0", R.layout.layout_category_item);
      // The 75th key. A put with a key already present would replace its value, so two layouts
      // sharing one tag string would leave only the later one reachable through getLayoutId.
      sKeys.put("layout/fragment_tasker_category_0", R.layout.fragment_tasker_category);
    }
  }
}
