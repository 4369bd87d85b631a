/*
 * Resolves a layout, given either as an Android resource id or as the string tag stored on its
 * root view, to the binding object that wraps an inflated view of that layout. A tag string
 * becomes a resource id through getLayoutId. The resource id becomes a small local number through
 * the static lookup table, and that number selects a switch case in getDataBinder, which checks
 * the root view's tag and builds one binding class. Layouts absent from these tables yield 0 or
 * null rather than an error, while a known layout whose view has a missing or different tag
 * throws. A separate table turns small integer ids into property names, and collectDependencies
 * supplies five further mappers.
 */
package ca.alrebex.app.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.databinding.AccountFormBindingImpl;
import ca.alrebex.app.android.databinding.ActivityAboutBinding;
import ca.alrebex.app.android.databinding.AppBarProgressBinding;
import ca.alrebex.app.android.databinding.AppBarToolbarBinding2;
import ca.alrebex.app.android.databinding.BallDropperBinding;
import ca.alrebex.app.android.databinding.BottomSheetBinding;
import ca.alrebex.app.android.databinding.ButtonPanelBinding;
import ca.alrebex.app.android.databinding.CardStackBinding;
import ca.alrebex.app.android.databinding.ConditionsBinding;
import ca.alrebex.app.android.databinding.CoordinatorLayoutBinding;
import ca.alrebex.app.android.databinding.FragmentQuestionResultRadioBinding;
import ca.alrebex.app.android.databinding.FragmentQuestionResultTrueFalseBinding;
import ca.alrebex.app.android.databinding.FragmentQuestionScrollBinding;
import ca.alrebex.app.android.databinding.FragmentQuestionTrueFalseBinding;
import ca.alrebex.app.android.databinding.FragmentQuestionnairesBinding;
import ca.alrebex.app.android.databinding.FragmentSettingsBinding;
import ca.alrebex.app.android.databinding.FrameBindingImpl;
import ca.alrebex.app.android.databinding.ImageCardBindingImpl;
import ca.alrebex.app.android.databinding.IncItemSwipeCardOverlayBinding;
import ca.alrebex.app.android.databinding.IncQuestionComplementResultSubmitBtnBinding;
import ca.alrebex.app.android.databinding.IncQuestionComplementSubmitBtnBinding;
import ca.alrebex.app.android.databinding.IncQuestionOptionalSubmitBtnBinding;
import ca.alrebex.app.android.databinding.IncQuestionResultSubmitBtnBinding;
import ca.alrebex.app.android.databinding.IncQuestionStatsSubmitBtnBinding;
import ca.alrebex.app.android.databinding.IncQuestionSubmitBtnBinding;
import ca.alrebex.app.android.databinding.InputToolbarBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardImageResultBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardImageStatBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardResultBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardStatBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardTextBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardTextResultBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardVertBinding;
import ca.alrebex.app.android.databinding.ItemAlignedCardVertResultBinding;
import ca.alrebex.app.android.databinding.ItemAlignedImageBinding;
import ca.alrebex.app.android.databinding.ItemCheckboxAnswerChoiceBinding;
import ca.alrebex.app.android.databinding.ItemChoiceImageBinding;
import ca.alrebex.app.android.databinding.ItemChoiceImageResultBinding;
import ca.alrebex.app.android.databinding.ItemEmojiStatBinding;
import ca.alrebex.app.android.databinding.ItemFreeTextStatBinding;
import ca.alrebex.app.android.databinding.ItemNumericSelectorStatBinding;
import ca.alrebex.app.android.databinding.ItemPhotoCreditBinding;
import ca.alrebex.app.android.databinding.ItemQuestionnaireCardBinding;
import ca.alrebex.app.android.databinding.ItemQuestionnaireResultBinding;
import ca.alrebex.app.android.databinding.ItemRadioAnswerChoiceBinding;
import ca.alrebex.app.android.databinding.ItemRangeCardResultBinding;
import ca.alrebex.app.android.databinding.ItemRcAppBinding;
import ca.alrebex.app.android.databinding.ItemSegmentBinding;
import ca.alrebex.app.android.databinding.ItemServiceBinding;
import ca.alrebex.app.android.databinding.ItemStackedCardStatBinding;
import ca.alrebex.app.android.databinding.ItemSwipecardImageBinding;
import ca.alrebex.app.android.databinding.ItemSwipecardResultBinding;
import ca.alrebex.app.android.databinding.ItemSwipecardTextBinding;
import ca.alrebex.app.android.databinding.ItemSwipecardTextImageBinding;
import ca.alrebex.app.android.databinding.ItemTernaryCardResultBinding;
import ca.alrebex.app.android.databinding.ItemTernaryStatBinding;
import ca.alrebex.app.android.databinding.ItemTrueFalseBinding;
import ca.alrebex.app.android.databinding.ItemTrueFalseStatBinding;
import ca.alrebex.app.android.databinding.ListScreenBinding;
import ca.alrebex.app.android.databinding.LoginFormBinding;
import ca.alrebex.app.android.databinding.LottieMenuItemBinding;
import ca.alrebex.app.android.databinding.LottieNavBinding;
import ca.alrebex.app.android.databinding.MergeNextQuestionnaireBinding;
import ca.alrebex.app.android.databinding.OptionalQuestionBinding;
import ca.alrebex.app.android.databinding.PageOnBoardingBinding;
import ca.alrebex.app.android.databinding.PagerBinding;
import ca.alrebex.app.android.databinding.QuestionBinding;
import ca.alrebex.app.android.databinding.QuestionEditBinding;
import ca.alrebex.app.android.databinding.QuestionFormBindingImpl;
import ca.alrebex.app.android.databinding.QuestionItemBinding;
import ca.alrebex.app.android.databinding.QuestionNumberBinding;
import ca.alrebex.app.android.databinding.QuestionOptionalBinding;
import ca.alrebex.app.android.databinding.QuestionOptionalSubmitBinding;
import ca.alrebex.app.android.databinding.QuestionResultBinding;
import ca.alrebex.app.android.databinding.QuestionResultBinding2;
import ca.alrebex.app.android.databinding.QuestionResultBinding3;
import ca.alrebex.app.android.databinding.QuestionResultBinding4;
import ca.alrebex.app.android.databinding.QuestionResultBinding5;
import ca.alrebex.app.android.databinding.QuestionResultBinding6;
import ca.alrebex.app.android.databinding.QuestionResultBinding7;
import ca.alrebex.app.android.databinding.QuestionResultBinding9;
import ca.alrebex.app.android.databinding.QuestionResultBindingImpl;
import ca.alrebex.app.android.databinding.QuestionResultBindingImpl2;
import ca.alrebex.app.android.databinding.QuestionStatsBindingImpl;
import ca.alrebex.app.android.databinding.QuestionSubmitBinding;
import ca.alrebex.app.android.databinding.QuestionnaireBindingImpl;
import ca.alrebex.app.android.databinding.ReactionsQuestionBinding;
import ca.alrebex.app.android.databinding.RegisterFormBinding;
import ca.alrebex.app.android.databinding.ResultsScreenBinding;
import ca.alrebex.app.android.databinding.ScrollableQuestionnaireBinding;
import ca.alrebex.app.android.databinding.SwitchBinding;
import ca.alrebex.app.android.databinding.TickTenarySelectorBinding;
import ca.alrebex.app.android.databinding.ToolbarBindingImpl;
import ca.alrebex.app.android.databinding.ToolbarCoordinatorBinding;
import ca.alrebex.app.android.databinding.ToolbarScreenBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once during class initialization, and the shown methods
 * only read them. An instance therefore holds no state of its own, and any number of instances
 * answer every lookup the same way. The class plugs into the data binding library by overriding
 * DataBinderMapper's lookup methods, so callers reach the binding classes through those overrides
 * rather than by naming them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 96 with no gaps, in the order of the layout names. Zero is
   * left unused because SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder
   * can read 0 as "not a layout of this mapper". If a constant were ever set to 0, its layout
   * would be indistinguishable from an unknown one and would always yield null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 4;

  private static final int LAYOUT_ACTIVITYEMAILREGISTER = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYGODMODE = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 11;

  /**
   * Long names are kept in full so that each constant still lines up with one R.layout name and
   * one tag string. Renaming a constant is harmless as long as the put below and the switch case
   * use the same constant.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONNAIREAPPARTENANCECOMPLETED = 12;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECOLLABORECOMPLETED = 13;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECONNAISSANCECOMPLETED = 14;

  private static final int LAYOUT_ACTIVITYSCORESHEET = 15;

  private static final int LAYOUT_ACTIVITYSEGMENTS = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSTATS = 19;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 20;

  /**
   * Number 21 is the only bottom_sheet_ layout. It sits between the activity_ block (1 to 20) and
   * the fragment_ block (22 to 52) because the numbers follow the layout names.
   */
  private static final int LAYOUT_BOTTOMSHEETPHOTOCREDITS = 21;

  /**
   * Numbers 22 to 52 are the fragment_ layouts. Within them, 31 to 41 are the eleven
   * fragment_question_result_ layouts, and 49 to 51 the fragment_questionnaire layouts.
   */
  private static final int LAYOUT_FRAGMENTINCREATION = 22;

  private static final int LAYOUT_FRAGMENTMONRAD = 23;

  private static final int LAYOUT_FRAGMENTQUESTIONCHECKBOX = 24;

  private static final int LAYOUT_FRAGMENTQUESTIONCHOICEIMAGE = 25;

  private static final int LAYOUT_FRAGMENTQUESTIONCOMPLEMENT = 26;

  private static final int LAYOUT_FRAGMENTQUESTIONEMOJIS = 27;

  private static final int LAYOUT_FRAGMENTQUESTIONFREETEXT = 28;

  private static final int LAYOUT_FRAGMENTQUESTIONGRADATION = 29;

  private static final int LAYOUT_FRAGMENTQUESTIONRADIO = 30;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTCHECKBOX = 31;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTCHOICEIMAGE = 32;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTCOMPLEMENT = 33;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTFREETEXT = 34;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTRADIO = 35;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTSCROLL = 36;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTSCROLLVERTICAL = 37;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTSLIDER = 38;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTSWIPECARD = 39;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTTERNARY = 40;

  private static final int LAYOUT_FRAGMENTQUESTIONRESULTTRUEFALSE = 41;

  private static final int LAYOUT_FRAGMENTQUESTIONSCROLL = 42;

  private static final int LAYOUT_FRAGMENTQUESTIONSCROLLVERTICAL = 43;

  private static final int LAYOUT_FRAGMENTQUESTIONSLIDER = 44;

  private static final int LAYOUT_FRAGMENTQUESTIONSTAT = 45;

  private static final int LAYOUT_FRAGMENTQUESTIONSWIPE = 46;

  private static final int LAYOUT_FRAGMENTQUESTIONTERNARYSELECTOR = 47;

  private static final int LAYOUT_FRAGMENTQUESTIONTRUEFALSE = 48;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREINTRO = 49;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESOURCECARD = 50;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRES = 51;

  private static final int LAYOUT_FRAGMENTSETTINGS = 52;

  /**
   * Numbers 53 to 59 are the seven inc_ layouts: one swipe card overlay and six submit-button
   * variants.
   */
  private static final int LAYOUT_INCITEMSWIPECARDOVERLAY = 53;

  private static final int LAYOUT_INCQUESTIONCOMPLEMENTRESULTSUBMITBTN = 54;

  private static final int LAYOUT_INCQUESTIONCOMPLEMENTSUBMITBTN = 55;

  private static final int LAYOUT_INCQUESTIONOPTIONALSUBMITBTN = 56;

  private static final int LAYOUT_INCQUESTIONRESULTSUBMITBTN = 57;

  private static final int LAYOUT_INCQUESTIONSTATSSUBMITBTN = 58;

  private static final int LAYOUT_INCQUESTIONSUBMITBTN = 59;

  /**
   * Numbers 60 to 92 are the thirty-three item_ layouts, for example 60 for item_aligned_card and
   * 92 for item_true_false_stat.
   */
  private static final int LAYOUT_ITEMALIGNEDCARD = 60;

  private static final int LAYOUT_ITEMALIGNEDCARDIMAGERESULT = 61;

  private static final int LAYOUT_ITEMALIGNEDCARDIMAGESTAT = 62;

  private static final int LAYOUT_ITEMALIGNEDCARDRESULT = 63;

  private static final int LAYOUT_ITEMALIGNEDCARDSTAT = 64;

  private static final int LAYOUT_ITEMALIGNEDCARDTEXT = 65;

  private static final int LAYOUT_ITEMALIGNEDCARDTEXTRESULT = 66;

  private static final int LAYOUT_ITEMALIGNEDCARDVERT = 67;

  private static final int LAYOUT_ITEMALIGNEDCARDVERTRESULT = 68;

  private static final int LAYOUT_ITEMALIGNEDIMAGE = 69;

  private static final int LAYOUT_ITEMCHECKBOXANSWERCHOICE = 70;

  private static final int LAYOUT_ITEMCHOICEIMAGE = 71;

  private static final int LAYOUT_ITEMCHOICEIMAGERESULT = 72;

  private static final int LAYOUT_ITEMEMOJISTAT = 73;

  private static final int LAYOUT_ITEMFREETEXTSTAT = 74;

  private static final int LAYOUT_ITEMNUMERICSELECTORSTAT = 75;

  private static final int LAYOUT_ITEMPHOTOCREDIT = 76;

  private static final int LAYOUT_ITEMQUESTIONNAIRECARD = 77;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULT = 78;

  private static final int LAYOUT_ITEMRADIOANSWERCHOICE = 79;

  private static final int LAYOUT_ITEMRANGECARDRESULT = 80;

  private static final int LAYOUT_ITEMRCAPP = 81;

  private static final int LAYOUT_ITEMSEGMENT = 82;

  private static final int LAYOUT_ITEMSERVICE = 83;

  private static final int LAYOUT_ITEMSTACKEDCARDSTAT = 84;

  private static final int LAYOUT_ITEMSWIPECARDIMAGE = 85;

  private static final int LAYOUT_ITEMSWIPECARDRESULT = 86;

  private static final int LAYOUT_ITEMSWIPECARDTEXT = 87;

  private static final int LAYOUT_ITEMSWIPECARDTEXTIMAGE = 88;

  private static final int LAYOUT_ITEMTERNARYCARDRESULT = 89;

  private static final int LAYOUT_ITEMTERNARYSTAT = 90;

  private static final int LAYOUT_ITEMTRUEFALSE = 91;

  private static final int LAYOUT_ITEMTRUEFALSESTAT = 92;

  /**
   * Numbers 93 to 96 are the four remaining layouts, which do not share a common prefix with the
   * others.
   */
  private static final int LAYOUT_LOTTIEMENUITEM = 93;

  private static final int LAYOUT_MERGENEXTQUESTIONNAIRE = 94;

  private static final int LAYOUT_PAGEONBOARDING = 95;

  /**
   * The highest local number, 96, equals the layout count and the initial capacity given to both
   * layout tables. A new layout would take 97. It then needs a constant, an entry in the lookup
   * below, a switch case in getDataBinder and a key in InnerLayoutIdLookup, all added together.
   */
  private static final int LAYOUT_TICKTENARYSELECTOR = 96;

  // Maps layout resource ids to the local ids used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each put pairs a resource id from R.layout with its local number. If two constants shared a
    // value, the switch in getDataBinder would fail to compile, because case labels must be
    // distinct. If one resource id were put twice, the later put would silently replace the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_register, LAYOUT_ACTIVITYEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_god_mode, LAYOUT_ACTIVITYGODMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    // The three completed-questionnaire layouts get consecutive numbers 12, 13 and 14, and each
    // maps to its own switch case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_appartenance_completed, LAYOUT_ACTIVITYQUESTIONNAIREAPPARTENANCECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_collabore_completed, LAYOUT_ACTIVITYQUESTIONNAIRECOLLABORECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_connaissance_completed, LAYOUT_ACTIVITYQUESTIONNAIRECONNAISSANCECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_sheet, LAYOUT_ACTIVITYSCORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_segments, LAYOUT_ACTIVITYSEGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats, LAYOUT_ACTIVITYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_photo_credits, LAYOUT_BOTTOMSHEETPHOTOCREDITS);
    // fragment_in_creation maps to 22. getDataBinder later turns that number into a
    // FrameBindingImpl once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_creation, LAYOUT_FRAGMENTINCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mon_rad, LAYOUT_FRAGMENTMONRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_checkbox, LAYOUT_FRAGMENTQUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_choice_image, LAYOUT_FRAGMENTQUESTIONCHOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_complement, LAYOUT_FRAGMENTQUESTIONCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_emojis, LAYOUT_FRAGMENTQUESTIONEMOJIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_free_text, LAYOUT_FRAGMENTQUESTIONFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_gradation, LAYOUT_FRAGMENTQUESTIONGRADATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_radio, LAYOUT_FRAGMENTQUESTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_checkbox, LAYOUT_FRAGMENTQUESTIONRESULTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_choice_image, LAYOUT_FRAGMENTQUESTIONRESULTCHOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_complement, LAYOUT_FRAGMENTQUESTIONRESULTCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_free_text, LAYOUT_FRAGMENTQUESTIONRESULTFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_radio, LAYOUT_FRAGMENTQUESTIONRESULTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_scroll, LAYOUT_FRAGMENTQUESTIONRESULTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_scroll_vertical, LAYOUT_FRAGMENTQUESTIONRESULTSCROLLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_slider, LAYOUT_FRAGMENTQUESTIONRESULTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_swipe_card, LAYOUT_FRAGMENTQUESTIONRESULTSWIPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_ternary, LAYOUT_FRAGMENTQUESTIONRESULTTERNARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_result_true_false, LAYOUT_FRAGMENTQUESTIONRESULTTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_scroll, LAYOUT_FRAGMENTQUESTIONSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_scroll_vertical, LAYOUT_FRAGMENTQUESTIONSCROLLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_slider, LAYOUT_FRAGMENTQUESTIONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_stat, LAYOUT_FRAGMENTQUESTIONSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_swipe, LAYOUT_FRAGMENTQUESTIONSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_ternary_selector, LAYOUT_FRAGMENTQUESTIONTERNARYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_true_false, LAYOUT_FRAGMENTQUESTIONTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_intro, LAYOUT_FRAGMENTQUESTIONNAIREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_source_card, LAYOUT_FRAGMENTQUESTIONNAIRESOURCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaires, LAYOUT_FRAGMENTQUESTIONNAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    // The inc_ entries use the same pattern as full screens: an included layout is only recognised
    // if its resource id is listed here, whatever its size.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_item_swipe_card_overlay, LAYOUT_INCITEMSWIPECARDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_complement_result_submit_btn, LAYOUT_INCQUESTIONCOMPLEMENTRESULTSUBMITBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_complement_submit_btn, LAYOUT_INCQUESTIONCOMPLEMENTSUBMITBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_optional_submit_btn, LAYOUT_INCQUESTIONOPTIONALSUBMITBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_result_submit_btn, LAYOUT_INCQUESTIONRESULTSUBMITBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_stats_submit_btn, LAYOUT_INCQUESTIONSTATSSUBMITBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_question_submit_btn, LAYOUT_INCQUESTIONSUBMITBTN);
    // item_aligned_card is 60, the first of the item_ block. Nine more aligned-card and
    // aligned-image variants follow at 61 to 69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card, LAYOUT_ITEMALIGNEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_image_result, LAYOUT_ITEMALIGNEDCARDIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_image_stat, LAYOUT_ITEMALIGNEDCARDIMAGESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_result, LAYOUT_ITEMALIGNEDCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_stat, LAYOUT_ITEMALIGNEDCARDSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_text, LAYOUT_ITEMALIGNEDCARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_text_result, LAYOUT_ITEMALIGNEDCARDTEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_vert, LAYOUT_ITEMALIGNEDCARDVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_card_vert_result, LAYOUT_ITEMALIGNEDCARDVERTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aligned_image, LAYOUT_ITEMALIGNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox_answer_choice, LAYOUT_ITEMCHECKBOXANSWERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_image, LAYOUT_ITEMCHOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_image_result, LAYOUT_ITEMCHOICEIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_stat, LAYOUT_ITEMEMOJISTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_text_stat, LAYOUT_ITEMFREETEXTSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_numeric_selector_stat, LAYOUT_ITEMNUMERICSELECTORSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_credit, LAYOUT_ITEMPHOTOCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_card, LAYOUT_ITEMQUESTIONNAIRECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_result, LAYOUT_ITEMQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_answer_choice, LAYOUT_ITEMRADIOANSWERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_range_card_result, LAYOUT_ITEMRANGECARDRESULT);
    // item_rc_app is 81 and item_range_card_result is 80: "ra" sorts before "rc", which is why the
    // range entry comes first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_app, LAYOUT_ITEMRCAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment, LAYOUT_ITEMSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stacked_card_stat, LAYOUT_ITEMSTACKEDCARDSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipecard_image, LAYOUT_ITEMSWIPECARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipecard_result, LAYOUT_ITEMSWIPECARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipecard_text, LAYOUT_ITEMSWIPECARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipecard_text_image, LAYOUT_ITEMSWIPECARDTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ternary_card_result, LAYOUT_ITEMTERNARYCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ternary_stat, LAYOUT_ITEMTERNARYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_true_false, LAYOUT_ITEMTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_true_false_stat, LAYOUT_ITEMTRUEFALSESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_menu_item, LAYOUT_LOTTIEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_next_questionnaire, LAYOUT_MERGENEXTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_on_boarding, LAYOUT_PAGEONBOARDING);
    // Last of the 96 entries. A layout missing from this block makes getDataBinder return null for
    // it even if a switch case exists, because the lookup then yields 0 and the switch is never
    // entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tick_tenary_selector, LAYOUT_TICKTENARYSELECTOR);
  }

  /**
   * Builds the binding for one inflated root view. layoutId is mapped to a local number, the
   * view's tag must equal the expected string for that number, and the matching class is
   * constructed with the given component and view. Example: layoutId R.layout.item_segment maps to
   * 82, the tag must be exactly "layout/item_segment_0", and a new ItemSegmentBinding is returned.
   * An unknown layoutId returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, which is the default SparseIntArray.get
    // returns for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid local ids, so this single test screens out every layout this
    // mapper does not handle. Such calls skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 96. Views of other layouts
      // may therefore carry any tag, or none, without causing an error here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so it is treated as an error rather than a miss. The thrown type is a plain
      // RuntimeException, unlike the IllegalArgumentException used for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern. It compares the tag to one fixed string, returns a
      // new binding on a match, and otherwise throws an IllegalArgumentException naming the layout
      // and the tag received. No case falls through, since each either returns or throws.
      switch(localizedLayoutId) {
        // Local number 1 is activity_about. The view must carry exactly "layout/activity_about_0";
        // anything else, such as "layout/activity_about_1" or an Integer, reaches the throw below.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, simply fails the test instead of raising an exception.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString. A
          // non-String tag therefore shows up in that form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            // The class built for a layout is fixed by this switch alone and need not share the
            // layout's name: number 2, activity_edit_password, yields a QuestionFormBindingImpl.
            return new QuestionFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            // The return type is ViewDataBinding, so code that needs this specific class has to
            // cast the result. Such a cast fails at run time if this line builds a different
            // class. Number 3, activity_edit_profile, currently yields LoginFormBinding.
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            // Trace for number 4: tag "layout/activity_email_login_0" produces an
            // AccountFormBindingImpl. The same tag on a view passed with layoutId
            // R.layout.activity_email_register would instead reach case 5 and throw there.
            return new AccountFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREGISTER: {
          if ("layout/activity_email_register_0".equals(tag)) {
            // Number 5, activity_email_register, yields RegisterFormBinding only when the tag
            // names that same layout. This ties the layoutId argument and the view's own tag
            // together: the two must agree.
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            // Number 6, activity_forgot_password, yields an InputToolbarBinding.
            return new InputToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGODMODE: {
          if ("layout/activity_god_mode_0".equals(tag)) {
            // Number 7, activity_god_mode, yields an AppBarToolbarBinding2.
            return new AppBarToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_god_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // Number 8, activity_home, yields a LottieNavBinding. A view tagged for a different
            // layout throws here rather than getting a binding that does not fit its views.
            return new LottieNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new SwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            // Number 10, activity_on_boarding, yields a PagerBinding. Its pages are separate
            // layouts with their own number, 95 for page_on_boarding, and are bound through their
            // own case.
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            // Number 11, activity_questionnaire, yields a ToolbarBindingImpl.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        // Numbers 12, 13 and 14 are the three completed-questionnaire screens. They yield three
        // different classes: QuestionnaireBindingImpl here, ScrollableQuestionnaireBinding for 13
        // and QuestionResultBinding3 for 14.
        case  LAYOUT_ACTIVITYQUESTIONNAIREAPPARTENANCECOMPLETED: {
          if ("layout/activity_questionnaire_appartenance_completed_0".equals(tag)) {
            return new QuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_appartenance_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRECOLLABORECOMPLETED: {
          if ("layout/activity_questionnaire_collabore_completed_0".equals(tag)) {
            return new ScrollableQuestionnaireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_collabore_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRECONNAISSANCECOMPLETED: {
          if ("layout/activity_questionnaire_connaissance_completed_0".equals(tag)) {
            return new QuestionResultBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_connaissance_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORESHEET: {
          if ("layout/activity_score_sheet_0".equals(tag)) {
            // Number 15, activity_score_sheet, yields an AppBarProgressBinding.
            return new AppBarProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEGMENTS: {
          if ("layout/activity_segments_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_segments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            // Number 17, activity_settings, yields a ToolbarScreenBinding2. This is a different
            // class from the FragmentSettingsBinding built for fragment_settings at 52.
            return new ToolbarScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Number 18, activity_splash, yields a CoordinatorLayoutBinding.
            return new CoordinatorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATS: {
          if ("layout/activity_stats_0".equals(tag)) {
            return new ToolbarCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new ConditionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPHOTOCREDITS: {
          if ("layout/bottom_sheet_photo_credits_0".equals(tag)) {
            // Number 21, bottom_sheet_photo_credits, yields a BottomSheetBinding. Each row inside
            // it, item_photo_credit at 76, is bound separately through its own case.
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_photo_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCREATION: {
          if ("layout/fragment_in_creation_0".equals(tag)) {
            // Number 22, fragment_in_creation, yields a FrameBindingImpl.
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONRAD: {
          if ("layout/fragment_mon_rad_0".equals(tag)) {
            return new ResultsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mon_rad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCHECKBOX: {
          if ("layout/fragment_question_checkbox_0".equals(tag)) {
            // Number 24, fragment_question_checkbox, yields a QuestionOptionalSubmitBinding. Its
            // result counterpart, fragment_question_result_checkbox at 31, yields a different
            // class, QuestionResultBinding7.
            return new QuestionOptionalSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCHOICEIMAGE: {
          if ("layout/fragment_question_choice_image_0".equals(tag)) {
            return new OptionalQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_choice_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCOMPLEMENT: {
          if ("layout/fragment_question_complement_0".equals(tag)) {
            return new QuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_complement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONEMOJIS: {
          if ("layout/fragment_question_emojis_0".equals(tag)) {
            // Number 27, fragment_question_emojis, yields a ReactionsQuestionBinding. Its
            // per-answer statistics row, item_emoji_stat at 73, has its own case.
            return new ReactionsQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_emojis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONFREETEXT: {
          if ("layout/fragment_question_free_text_0".equals(tag)) {
            return new QuestionEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_free_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONGRADATION: {
          if ("layout/fragment_question_gradation_0".equals(tag)) {
            // Number 29, fragment_question_gradation, yields a BallDropperBinding.
            return new BallDropperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_gradation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRADIO: {
          if ("layout/fragment_question_radio_0".equals(tag)) {
            return new QuestionOptionalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_radio is invalid. Received: " + tag);
        }
        // Numbers 31 to 41 cover the eleven fragment_question_result_ layouts. Each is bound to
        // its own class, mostly the numbered QuestionResultBinding variants, so swapping two of
        // these lines would hand a caller the wrong class for the views.
        case  LAYOUT_FRAGMENTQUESTIONRESULTCHECKBOX: {
          if ("layout/fragment_question_result_checkbox_0".equals(tag)) {
            return new QuestionResultBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTCHOICEIMAGE: {
          if ("layout/fragment_question_result_choice_image_0".equals(tag)) {
            // Number 32, fragment_question_result_choice_image, yields QuestionResultBindingImpl2,
            // while number 37 yields QuestionResultBindingImpl; the suffix alone tells the two
            // classes apart.
            return new QuestionResultBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_choice_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTCOMPLEMENT: {
          if ("layout/fragment_question_result_complement_0".equals(tag)) {
            // Number 33, fragment_question_result_complement, yields a QuestionResultBinding9.
            return new QuestionResultBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_complement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTFREETEXT: {
          if ("layout/fragment_question_result_free_text_0".equals(tag)) {
            // Number 34, fragment_question_result_free_text, yields the unnumbered
            // QuestionResultBinding.
            return new QuestionResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_free_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTRADIO: {
          if ("layout/fragment_question_result_radio_0".equals(tag)) {
            return new FragmentQuestionResultRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTSCROLL: {
          if ("layout/fragment_question_result_scroll_0".equals(tag)) {
            // Number 36 and number 37 differ only by the _vertical suffix. A view tagged
            // "layout/fragment_question_result_scroll_0" but passed with the vertical layout's id
            // fails at case 37 and throws, instead of being bound as a QuestionResultBinding2.
            return new QuestionResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTSCROLLVERTICAL: {
          if ("layout/fragment_question_result_scroll_vertical_0".equals(tag)) {
            // Number 37, fragment_question_result_scroll_vertical, yields a
            // QuestionResultBindingImpl.
            return new QuestionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_scroll_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTSLIDER: {
          if ("layout/fragment_question_result_slider_0".equals(tag)) {
            return new QuestionResultBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTSWIPECARD: {
          if ("layout/fragment_question_result_swipe_card_0".equals(tag)) {
            // Number 39, fragment_question_result_swipe_card, yields a QuestionResultBinding5. The
            // cards inside it use item_swipecard_result at 86.
            return new QuestionResultBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_swipe_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTTERNARY: {
          if ("layout/fragment_question_result_ternary_0".equals(tag)) {
            return new QuestionResultBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_ternary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONRESULTTRUEFALSE: {
          if ("layout/fragment_question_result_true_false_0".equals(tag)) {
            return new FragmentQuestionResultTrueFalseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_result_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSCROLL: {
          if ("layout/fragment_question_scroll_0".equals(tag)) {
            // Number 42, fragment_question_scroll, and number 43,
            // fragment_question_scroll_vertical, yield FragmentQuestionScrollBinding and
            // QuestionSubmitBinding respectively, again told apart only by the exact tag string.
            return new FragmentQuestionScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSCROLLVERTICAL: {
          if ("layout/fragment_question_scroll_vertical_0".equals(tag)) {
            return new QuestionSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_scroll_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSLIDER: {
          if ("layout/fragment_question_slider_0".equals(tag)) {
            // Number 44, fragment_question_slider, yields a QuestionNumberBinding.
            return new QuestionNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSTAT: {
          if ("layout/fragment_question_stat_0".equals(tag)) {
            // Number 45, fragment_question_stat, yields a QuestionStatsBindingImpl. It is the only
            // fragment_question_ layout outside both the result block and the answering layouts.
            return new QuestionStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSWIPE: {
          if ("layout/fragment_question_swipe_0".equals(tag)) {
            // Number 46, fragment_question_swipe, yields a CardStackBinding. The individual cards
            // use the item_swipecard_ layouts at 85, 87 and 88.
            return new CardStackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONTERNARYSELECTOR: {
          if ("layout/fragment_question_ternary_selector_0".equals(tag)) {
            // Number 47, fragment_question_ternary_selector, yields a QuestionBinding.
            return new QuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_ternary_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONTRUEFALSE: {
          if ("layout/fragment_question_true_false_0".equals(tag)) {
            return new FragmentQuestionTrueFalseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIREINTRO: {
          if ("layout/fragment_questionnaire_intro_0".equals(tag)) {
            // Number 49, fragment_questionnaire_intro, yields a ButtonPanelBinding.
            return new ButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRESOURCECARD: {
          if ("layout/fragment_questionnaire_source_card_0".equals(tag)) {
            return new ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_source_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRES: {
          if ("layout/fragment_questionnaires_0".equals(tag)) {
            // Number 51, fragment_questionnaires, yields FragmentQuestionnairesBinding. The
            // trailing s is the only difference from the singular-prefixed names at 49 and 50, so
            // the tag must include it exactly.
            return new FragmentQuestionnairesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaires is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCITEMSWIPECARDOVERLAY: {
          if ("layout/inc_item_swipe_card_overlay_0".equals(tag)) {
            // Numbers 53 to 59 are the inc_ layouts. Each is bound through its own case just like
            // a full screen, with the same tag check and the same exceptions.
            return new IncItemSwipeCardOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_item_swipe_card_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONCOMPLEMENTRESULTSUBMITBTN: {
          if ("layout/inc_question_complement_result_submit_btn_0".equals(tag)) {
            return new IncQuestionComplementResultSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_complement_result_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONCOMPLEMENTSUBMITBTN: {
          if ("layout/inc_question_complement_submit_btn_0".equals(tag)) {
            return new IncQuestionComplementSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_complement_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONOPTIONALSUBMITBTN: {
          if ("layout/inc_question_optional_submit_btn_0".equals(tag)) {
            return new IncQuestionOptionalSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_optional_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONRESULTSUBMITBTN: {
          if ("layout/inc_question_result_submit_btn_0".equals(tag)) {
            // Number 57, inc_question_result_submit_btn, yields IncQuestionResultSubmitBtnBinding,
            // and 54, the complement-result variant, yields
            // IncQuestionComplementResultSubmitBtnBinding. The longer tag string is the only thing
            // that selects the latter.
            return new IncQuestionResultSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_result_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONSTATSSUBMITBTN: {
          if ("layout/inc_question_stats_submit_btn_0".equals(tag)) {
            return new IncQuestionStatsSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_stats_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCQUESTIONSUBMITBTN: {
          if ("layout/inc_question_submit_btn_0".equals(tag)) {
            return new IncQuestionSubmitBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_question_submit_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARD: {
          if ("layout/item_aligned_card_0".equals(tag)) {
            // Number 60 opens the item_ block, 60 to 92, where each binding class does echo its
            // layout name, for example item_aligned_card to ItemAlignedCardBinding.
            return new ItemAlignedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDIMAGERESULT: {
          if ("layout/item_aligned_card_image_result_0".equals(tag)) {
            // Numbers 61 to 68 are aligned-card variants whose tags differ only in suffixes such
            // as _image_result and _text_result. A tag is matched whole, so a shared prefix never
            // picks the wrong case.
            return new ItemAlignedCardImageResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDIMAGESTAT: {
          if ("layout/item_aligned_card_image_stat_0".equals(tag)) {
            return new ItemAlignedCardImageStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_image_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDRESULT: {
          if ("layout/item_aligned_card_result_0".equals(tag)) {
            return new ItemAlignedCardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDSTAT: {
          if ("layout/item_aligned_card_stat_0".equals(tag)) {
            return new ItemAlignedCardStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDTEXT: {
          if ("layout/item_aligned_card_text_0".equals(tag)) {
            return new ItemAlignedCardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDTEXTRESULT: {
          if ("layout/item_aligned_card_text_result_0".equals(tag)) {
            return new ItemAlignedCardTextResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_text_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDVERT: {
          if ("layout/item_aligned_card_vert_0".equals(tag)) {
            return new ItemAlignedCardVertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_vert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDCARDVERTRESULT: {
          if ("layout/item_aligned_card_vert_result_0".equals(tag)) {
            return new ItemAlignedCardVertResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_card_vert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIGNEDIMAGE: {
          if ("layout/item_aligned_image_0".equals(tag)) {
            // Number 69, item_aligned_image, yields an ItemAlignedImageBinding.
            return new ItemAlignedImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aligned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOXANSWERCHOICE: {
          if ("layout/item_checkbox_answer_choice_0".equals(tag)) {
            return new ItemCheckboxAnswerChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox_answer_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEIMAGE: {
          if ("layout/item_choice_image_0".equals(tag)) {
            // Number 71, item_choice_image, and 72, item_choice_image_result, are separate cases.
            // A result view passed with the non-result id throws here rather than being bound as
            // the plain choice.
            return new ItemChoiceImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEIMAGERESULT: {
          if ("layout/item_choice_image_result_0".equals(tag)) {
            return new ItemChoiceImageResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJISTAT: {
          if ("layout/item_emoji_stat_0".equals(tag)) {
            return new ItemEmojiStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREETEXTSTAT: {
          if ("layout/item_free_text_stat_0".equals(tag)) {
            return new ItemFreeTextStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_text_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMERICSELECTORSTAT: {
          if ("layout/item_numeric_selector_stat_0".equals(tag)) {
            // Number 75, item_numeric_selector_stat, yields an ItemNumericSelectorStatBinding.
            return new ItemNumericSelectorStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_numeric_selector_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOCREDIT: {
          if ("layout/item_photo_credit_0".equals(tag)) {
            return new ItemPhotoCreditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRECARD: {
          if ("layout/item_questionnaire_card_0".equals(tag)) {
            // Number 77, item_questionnaire_card, yields an ItemQuestionnaireCardBinding.
            return new ItemQuestionnaireCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULT: {
          if ("layout/item_questionnaire_result_0".equals(tag)) {
            return new ItemQuestionnaireResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOANSWERCHOICE: {
          if ("layout/item_radio_answer_choice_0".equals(tag)) {
            return new ItemRadioAnswerChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_answer_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANGECARDRESULT: {
          if ("layout/item_range_card_result_0".equals(tag)) {
            return new ItemRangeCardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_range_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCAPP: {
          if ("layout/item_rc_app_0".equals(tag)) {
            // Number 81, item_rc_app, yields an ItemRcAppBinding.
            return new ItemRcAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEGMENT: {
          if ("layout/item_segment_0".equals(tag)) {
            return new ItemSegmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTACKEDCARDSTAT: {
          if ("layout/item_stacked_card_stat_0".equals(tag)) {
            // Number 84, item_stacked_card_stat, yields an ItemStackedCardStatBinding.
            return new ItemStackedCardStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stacked_card_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIPECARDIMAGE: {
          if ("layout/item_swipecard_image_0".equals(tag)) {
            // Numbers 85, 87 and 88 are the swipe card faces: image, text, and text with image.
            // Number 86 is the result card.
            return new ItemSwipecardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swipecard_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIPECARDRESULT: {
          if ("layout/item_swipecard_result_0".equals(tag)) {
            return new ItemSwipecardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swipecard_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIPECARDTEXT: {
          if ("layout/item_swipecard_text_0".equals(tag)) {
            return new ItemSwipecardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swipecard_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIPECARDTEXTIMAGE: {
          if ("layout/item_swipecard_text_image_0".equals(tag)) {
            return new ItemSwipecardTextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swipecard_text_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERNARYCARDRESULT: {
          if ("layout/item_ternary_card_result_0".equals(tag)) {
            // Number 89, item_ternary_card_result, and 90, item_ternary_stat, are separate layouts
            // with separate classes.
            return new ItemTernaryCardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ternary_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERNARYSTAT: {
          if ("layout/item_ternary_stat_0".equals(tag)) {
            return new ItemTernaryStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ternary_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUEFALSE: {
          if ("layout/item_true_false_0".equals(tag)) {
            return new ItemTrueFalseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUEFALSESTAT: {
          if ("layout/item_true_false_stat_0".equals(tag)) {
            // Number 92, item_true_false_stat, closes the item_ block.
            return new ItemTrueFalseStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_true_false_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTIEMENUITEM: {
          if ("layout/lottie_menu_item_0".equals(tag)) {
            // Number 93, lottie_menu_item, yields a LottieMenuItemBinding. Number 8,
            // activity_home, yields LottieNavBinding through its own case.
            return new LottieMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGENEXTQUESTIONNAIRE: {
          if ("layout/merge_next_questionnaire_0".equals(tag)) {
            return new MergeNextQuestionnaireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_next_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEONBOARDING: {
          if ("layout/page_on_boarding_0".equals(tag)) {
            // Number 95, page_on_boarding, yields a PageOnBoardingBinding.
            return new PageOnBoardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKTENARYSELECTOR: {
          if ("layout/tick_tenary_selector_0".equals(tag)) {
            // Number 96 is the last case. Together with the 95 above it, this makes one case for
            // every constant, so a positive value from the lookup always ends in a return or a
            // throw.
            return new TickTenarySelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tick_tenary_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of this mapper's 96.
    // Known layouts never get here, because every case returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views, with the tag read from the first one. It
   * returns null for a null or empty array before any lookup, and for a layout missing from the
   * table. For a known layout it throws if views[0] has no tag, and otherwise returns null, since
   * no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first so that views[0] below can never be out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id through InnerLayoutIdLookup, returning
   * 0 for a null or unknown tag. Example: "layout/item_rc_app_0" returns R.layout.item_rc_app,
   * while "layout/item_rc_app" without the suffix returns 0. Passing that 0 on to getDataBinder
   * yields null, because Android resource ids are never 0 and so 0 is not a stored key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never forces InnerLayoutIdLookup to load and fill its
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 96-entry map is therefore built on demand and only once, and the JVM guarantees the filling
    // finishes before any thread reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int. A missing key picks the literal 0, so the null Integer is
    // never unboxed; a hit unboxes the stored id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small property id to its name via InnerBrLookup, for example 7 to "imageUrl" and 0 to
   * "_all". Ids outside 0 to 23 return null, because SparseArray.get returns null for missing
   * keys; no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here loads InnerBrLookup and fills its table before
    // reading it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five new mapper instances on every call, in a fixed order: the data
   * binding library's base adapters first, then four from other packages. Nothing is cached, so
   * repeated calls return distinct lists and distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are needed because each of these classes shares the simple name
    // DataBinderMapperImpl with this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvetro.fx.DataBinderMapperImpl());
    result.add(new com.syvetro.fx.api.rad.DataBinderMapperImpl());
    result.add(new com.syvetro.fx.config.DataBinderMapperImpl());
    result.add(new com.syvetro.fx.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in its own nested class so it is built only when
   * convertBrIdToString first runs. Ids 0 to 23 are contiguous with one name each, and the
   * capacity of 24 fits them all without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 holds "_all", so 0 is a valid key in this table, unlike the layout table, where 0
      // means missing.
      sKeys.put(0, "_all");
      sKeys.put(1, "body");
      sKeys.put(2, "dismissEvent");
      sKeys.put(3, "email");
      // Names follow character-code order, which puts every name starting with "_" before all
      // lowercase ones and, later, "viewModel" before "viewmodel".
      sKeys.put(4, "firstName");
      sKeys.put(5, "icon");
      sKeys.put(6, "imageContentDescription");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "isCloseButtonVisible");
      sKeys.put(9, "isDismissable");
      sKeys.put(10, "lastName");
      sKeys.put(11, "navigator");
      sKeys.put(12, "negativeButtonLabel");
      sKeys.put(13, "negativeButtonLeftDrawable");
      sKeys.put(14, "newPassword");
      sKeys.put(15, "onNegativeEvent");
      sKeys.put(16, "onPositiveEvent");
      sKeys.put(17, "password");
      sKeys.put(18, "positiveButtonLabel");
      sKeys.put(19, "positiveButtonLeftDrawable");
      sKeys.put(20, "title");
      sKeys.put(21, "username");
      // "viewModel" and "viewmodel" differ only in case. They are separate names with separate
      // ids, 22 and 23, so a lookup returns whichever spelling its id belongs to.
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewmodel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, kept in its own nested class so it is filled
   * only when getLayoutId first needs it. A capacity of 96 with HashMap's default load factor of
   * 0.75 rounds up to a 128-slot table with a resize threshold of 96, so the 96 puts below never
   * trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Every key is the same string the matching switch case in getDataBinder compares against,
      // so a tag resolved here passes that case's check. Changing a string in one place but not
      // the other makes getLayoutId find a layout whose binding then throws.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_edit_password_0", R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_register_0", R.layout.activity_email_register);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_god_mode_0", R.layout.activity_god_mode);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_appartenance_completed_0", R.layout.activity_questionnaire_appartenance_completed);
      sKeys.put("layout/activity_questionnaire_collabore_completed_0", R.layout.activity_questionnaire_collabore_completed);
      sKeys.put("layout/activity_questionnaire_connaissance_completed_0", R.layout.activity_questionnaire_connaissance_completed);
      sKeys.put("layout/activity_score_sheet_0", R.layout.activity_score_sheet);
      sKeys.put("layout/activity_segments_0", R.layout.activity_segments);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stats_0", R.layout.activity_stats);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/bottom_sheet_photo_credits_0", R.layout.bottom_sheet_photo_credits);
      sKeys.put("layout/fragment_in_creation_0", R.layout.fragment_in_creation);
      sKeys.put("layout/fragment_mon_rad_0", R.layout.fragment_mon_rad);
      // Keys are whole strings with the "layout/" prefix and "_0" suffix. A lookup with only the
      // bare layout name, such as "fragment_question_checkbox", misses and returns 0.
      sKeys.put("layout/fragment_question_checkbox_0", R.layout.fragment_question_checkbox);
      sKeys.put("layout/fragment_question_choice_image_0", R.layout.fragment_question_choice_image);
      sKeys.put("layout/fragment_question_complement_0", R.layout.fragment_question_complement);
      sKeys.put("layout/fragment_question_emojis_0", R.layout.fragment_question_emojis);
      sKeys.put("layout/fragment_question_free_text_0", R.layout.fragment_question_free_text);
      sKeys.put("layout/fragment_question_gradation_0", R.layout.fragment_question_gradation);
      sKeys.put("layout/fragment_question_radio_0", R.layout.fragment_question_radio);
      sKeys.put("layout/fragment_question_result_checkbox_0", R.layout.fragment_question_result_checkbox);
      sKeys.put("layout/fragment_question_result_choice_image_0", R.layout.fragment_question_result_choice_image);
      sKeys.put("layout/fragment_question_result_complement_0", R.layout.fragment_question_result_complement);
      sKeys.put("layout/fragment_question_result_free_text_0", R.layout.fragment_question_result_free_text);
      sKeys.put("layout/fragment_question_result_radio_0", R.layout.fragment_question_result_radio);
      sKeys.put("layout/fragment_question_result_scroll_0", R.layout.fragment_question_result_scroll);
      sKeys.put("layout/fragment_question_result_scroll_vertical_0", R.layout.fragment_question_result_scroll_vertical);
      sKeys.put("layout/fragment_question_result_slider_0", R.layout.fragment_question_result_slider);
      sKeys.put("layout/fragment_question_result_swipe_card_0", R.layout.fragment_question_result_swipe_card);
      sKeys.put("layout/fragment_question_result_ternary_0", R.layout.fragment_question_result_ternary);
      sKeys.put("layout/fragment_question_result_true_false_0", R.layout.fragment_question_result_true_false);
      sKeys.put("layout/fragment_question_scroll_0", R.layout.fragment_question_scroll);
      sKeys.put("layout/fragment_question_scroll_vertical_0", R.layout.fragment_question_scroll_vertical);
      sKeys.put("layout/fragment_question_slider_0", R.layout.fragment_question_slider);
      sKeys.put("layout/fragment_question_stat_0", R.layout.fragment_question_stat);
      sKeys.put("layout/fragment_question_swipe_0", R.layout.fragment_question_swipe);
      sKeys.put("layout/fragment_question_ternary_selector_0", R.layout.fragment_question_ternary_selector);
      sKeys.put("layout/fragment_question_true_false_0", R.layout.fragment_question_true_false);
      sKeys.put("layout/fragment_questionnaire_intro_0", R.layout.fragment_questionnaire_intro);
      sKeys.put("layout/fragment_questionnaire_source_card_0", R.layout.fragment_questionnaire_source_card);
      sKeys.put("layout/fragment_questionnaires_0", R.layout.fragment_questionnaires);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/inc_item_swipe_card_overlay_0", R.layout.inc_item_swipe_card_overlay);
      sKeys.put("layout/inc_question_complement_result_submit_btn_0", R.layout.inc_question_complement_result_submit_btn);
      sKeys.put("layout/inc_question_complement_submit_btn_0", R.layout.inc_question_complement_submit_btn);
      sKeys.put("layout/inc_question_optional_submit_btn_0", R.layout.inc_question_optional_submit_btn);
      sKeys.put("layout/inc_question_result_submit_btn_0", R.layout.inc_question_result_submit_btn);
      sKeys.put("layout/inc_question_stats_submit_btn_0", R.layout.inc_question_stats_submit_btn);
      sKeys.put("layout/inc_question_submit_btn_0", R.layout.inc_question_submit_btn);
      // Keys for the item_ layouts map to the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 60 to 92, closing the loop from tag to id to local number.
      sKeys.put("layout/item_aligned_card_0", R.layout.item_aligned_card);
      sKeys.put("layout/item_aligned_card_image_result_0", R.layout.item_aligned_card_image_result);
      sKeys.put("layout/item_aligned_card_image_stat_0", R.layout.item_aligned_card_image_stat);
      sKeys.put("layout/item_aligned_card_result_0", R.layout.item_aligned_card_result);
      sKeys.put("layout/item_aligned_card_stat_0", R.layout.item_aligned_card_stat);
      sKeys.put("layout/item_aligned_card_text_0", R.layout.item_aligned_card_text);
      sKeys.put("layout/item_aligned_card_text_result_0", R.layout.item_aligned_card_text_result);
      sKeys.put("layout/item_aligned_card_vert_0", R.layout.item_aligned_card_vert);
      sKeys.put("layout/item_aligned_card_vert_result_0", R.layout.item_aligned_card_vert_result);
      sKeys.put("layout/item_aligned_image_0", R.layout.item_aligned_image);
      sKeys.put("layout/item_checkbox_answer_choice_0", R.layout.item_checkbox_answer_choice);
      sKeys.put("layout/item_choice_image_0", R.layout.item_choice_image);
      sKeys.put("layout/item_choice_image_result_0", R.layout.item_choice_image_result);
      sKeys.put("layout/item_emoji_stat_0", R.layout.item_emoji_stat);
      sKeys.put("layout/item_free_text_stat_0", R.layout.item_free_text_stat);
      sKeys.put("layout/item_numeric_selector_stat_0", R.layout.item_numeric_selector_stat);
      sKeys.put("layout/item_photo_credit_0", R.layout.item_photo_credit);
      sKeys.put("layout/item_questionnaire_card_0", R.layout.item_questionnaire_card);
      sKeys.put("layout/item_questionnaire_result_0", R.layout.item_questionnaire_result);
      sKeys.put("layout/item_radio_answer_choice_0", R.layout.item_radio_answer_choice);
      sKeys.put("layout/item_range_card_result_0", R.layout.item_range_card_result);
      sKeys.put("layout/item_rc_app_0", R.layout.item_rc_app);
      sKeys.put("layout/item_segment_0", R.layout.item_segment);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_stacked_card_stat_0", R.layout.item_stacked_card_stat);
      sKeys.put("layout/item_swipecard_image_0", R.layout.item_swipecard_image);
      sKeys.put("layout/item_swipecard_result_0", R.layout.item_swipecard_result);
      sKeys.put("layout/item_swipecard_text_0", R.layout.item_swipecard_text);
      sKeys.put("layout/item_swipecard_text_image_0", R.layout.item_swipecard_text_image);
      sKeys.put("layout/item_ternary_card_result_0", R.layout.item_ternary_card_result);
      sKeys.put("layout/item_ternary_stat_0", R.layout.item_ternary_stat);
      sKeys.put("layout/item_true_false_0", R.layout.item_true_false);
      sKeys.put("layout/item_true_false_stat_0", R.layout.item_true_false_stat);
      sKeys.put("layout/lottie_menu_item_0", R.layout.lottie_menu_item);
      sKeys.put("layout/merge_next_questionnaire_0", R.layout.merge_next_questionnaire);
      sKeys.put("layout/page_on_boarding_0", R.layout.page_on_boarding);
      // Last entry. This map, the constants, INTERNAL_LAYOUT_ID_LOOKUP and the switch in
      // getDataBinder must all list the same 96 layouts, or a tag that resolves here will not
      // build a binding there.
      sKeys.put("layout/tick_tenary_selector_0", R.layout.tick_tenary_selector);
    }
  }
}
