package com.veldevel.audioconversion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.databinding.ActivityAboutUsBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityAgreementBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityAudioDetailBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityAudioInputBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityContactUsBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityCutAudioBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityDeleteSandVoiceBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityDirDetailBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityEditPersonBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityFeedBackBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityFileBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftExchangeBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftMarkBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftMemBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftShareBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftSignBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftStarBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGuideBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityIntegralHistoryBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityLogOffBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityLogOffErrorBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityLoginBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMainBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMainWebBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMemberBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMoveBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMoveDirBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMoveMemBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityOutBanzouBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityRecordBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityRecordInputBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySearchBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySelectFileBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySelectOneFileBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySetBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySmsCodeBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySplashBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySplicingAudioBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityTimeHistoryBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityToBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityToDetailBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityTypeConversionBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVideoInputBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVideoSelectBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVoiceEditBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVoiceFadeBindingImpl;
import com.veldevel.audioconversion.databinding.DialogAudioCutBindingImpl;
import com.veldevel.audioconversion.databinding.DialogDetailMoreBindingImpl;
import com.veldevel.audioconversion.databinding.DialogDirMoreBindingImpl;
import com.veldevel.audioconversion.databinding.DialogFileAddBindingImpl;
import com.veldevel.audioconversion.databinding.DialogFileMoreBindingImpl;
import com.veldevel.audioconversion.databinding.DialogInviteBindingImpl;
import com.veldevel.audioconversion.databinding.DialogOutBindingImpl;
import com.veldevel.audioconversion.databinding.DialogShareSetBindingImpl;
import com.veldevel.audioconversion.databinding.DialogSpeedBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentFileLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentHomeBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMediaLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMemSubBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMemTimeBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMyBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentRecordLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentWorkLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentWorksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to their binding classes. Three tables
 * must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in the two lookup methods, and
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 64 without gaps. They start at 1 because 0 is what SparseIntArray
   * returns for a missing key. The order also decides which lookup method handles each layout: ids
   * 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 64 go to internalGetViewDataBinding1.
   * Renumbering must move each case into the method that matches its new id.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 3;

  private static final int LAYOUT_ACTIVITYAUDIOINPUT = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYCUTAUDIO = 6;

  private static final int LAYOUT_ACTIVITYDELETESANDVOICE = 7;

  private static final int LAYOUT_ACTIVITYDIRDETAIL = 8;

  private static final int LAYOUT_ACTIVITYEDITPERSON = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFILE = 11;

  private static final int LAYOUT_ACTIVITYGIFTEXCHANGE = 12;

  private static final int LAYOUT_ACTIVITYGIFTMARK = 13;

  private static final int LAYOUT_ACTIVITYGIFTMEM = 14;

  private static final int LAYOUT_ACTIVITYGIFTSHARE = 15;

  private static final int LAYOUT_ACTIVITYGIFTSIGN = 16;

  private static final int LAYOUT_ACTIVITYGIFTSTAR = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYINTEGRALHISTORY = 19;

  private static final int LAYOUT_ACTIVITYLOGOFF = 20;

  private static final int LAYOUT_ACTIVITYLOGOFFERROR = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAINWEB = 24;

  private static final int LAYOUT_ACTIVITYMEMBER = 25;

  private static final int LAYOUT_ACTIVITYMOVE = 26;

  private static final int LAYOUT_ACTIVITYMOVEDIR = 27;

  private static final int LAYOUT_ACTIVITYMOVEMEM = 28;

  private static final int LAYOUT_ACTIVITYOUTBANZOU = 29;

  private static final int LAYOUT_ACTIVITYRECORD = 30;

  private static final int LAYOUT_ACTIVITYRECORDINPUT = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSELECTFILE = 33;

  private static final int LAYOUT_ACTIVITYSELECTONEFILE = 34;

  private static final int LAYOUT_ACTIVITYSET = 35;

  private static final int LAYOUT_ACTIVITYSMSCODE = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSPLICINGAUDIO = 38;

  private static final int LAYOUT_ACTIVITYTIMEHISTORY = 39;

  private static final int LAYOUT_ACTIVITYTO = 40;

  private static final int LAYOUT_ACTIVITYTODETAIL = 41;

  private static final int LAYOUT_ACTIVITYTYPECONVERSION = 42;

  private static final int LAYOUT_ACTIVITYVIDEOINPUT = 43;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 44;

  private static final int LAYOUT_ACTIVITYVOICEEDIT = 45;

  private static final int LAYOUT_ACTIVITYVOICEFADE = 46;

  private static final int LAYOUT_DIALOGAUDIOCUT = 47;

  private static final int LAYOUT_DIALOGDETAILMORE = 48;

  private static final int LAYOUT_DIALOGDIRMORE = 49;

  private static final int LAYOUT_DIALOGFILEADD = 50;

  private static final int LAYOUT_DIALOGFILEMORE = 51;

  private static final int LAYOUT_DIALOGINVITE = 52;

  private static final int LAYOUT_DIALOGOUT = 53;

  private static final int LAYOUT_DIALOGSHARESET = 54;

  private static final int LAYOUT_DIALOGSPEED = 55;

  private static final int LAYOUT_FRAGMENTFILELIBRARY = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTMEDIALIBRARY = 58;

  private static final int LAYOUT_FRAGMENTMEMSUB = 59;

  private static final int LAYOUT_FRAGMENTMEMTIME = 60;

  private static final int LAYOUT_FRAGMENTMY = 61;

  private static final int LAYOUT_FRAGMENTRECORDLIBRARY = 62;

  private static final int LAYOUT_FRAGMENTWORKLIBRARY = 63;

  /**
   * This is the highest internal id. The capacity of 64 given to both lookup tables equals this
   * count.
   */
  private static final int LAYOUT_FRAGMENTWORKS = 64;

  /**
   * Maps R.layout ids to the internal ids above. The capacity of 64 matches the number of entries
   * put in the static block. A layout missing from this table makes getDataBinder return null,
   * even if a switch case exists for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs a resource id with its internal id. For a layout to work, it must be
    // registered here, have a case in the matching lookup method, and have its tag in
    // InnerLayoutIdLookup. Otherwise one of the lookups misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_input, LAYOUT_ACTIVITYAUDIOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_audio, LAYOUT_ACTIVITYCUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_sand_voice, LAYOUT_ACTIVITYDELETESANDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dir_detail, LAYOUT_ACTIVITYDIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_person, LAYOUT_ACTIVITYEDITPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_exchange, LAYOUT_ACTIVITYGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_mark, LAYOUT_ACTIVITYGIFTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_mem, LAYOUT_ACTIVITYGIFTMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_share, LAYOUT_ACTIVITYGIFTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_sign, LAYOUT_ACTIVITYGIFTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_star, LAYOUT_ACTIVITYGIFTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_history, LAYOUT_ACTIVITYINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_error, LAYOUT_ACTIVITYLOGOFFERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_web, LAYOUT_ACTIVITYMAINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move, LAYOUT_ACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_dir, LAYOUT_ACTIVITYMOVEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_mem, LAYOUT_ACTIVITYMOVEMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_banzou, LAYOUT_ACTIVITYOUTBANZOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_input, LAYOUT_ACTIVITYRECORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_file, LAYOUT_ACTIVITYSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_one_file, LAYOUT_ACTIVITYSELECTONEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing_audio, LAYOUT_ACTIVITYSPLICINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_history, LAYOUT_ACTIVITYTIMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to, LAYOUT_ACTIVITYTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_detail, LAYOUT_ACTIVITYTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_conversion, LAYOUT_ACTIVITYTYPECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_input, LAYOUT_ACTIVITYVIDEOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_edit, LAYOUT_ACTIVITYVOICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_fade, LAYOUT_ACTIVITYVOICEFADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_cut, LAYOUT_DIALOGAUDIOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_more, LAYOUT_DIALOGDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dir_more, LAYOUT_DIALOGDIRMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_add, LAYOUT_DIALOGFILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out, LAYOUT_DIALOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_set, LAYOUT_DIALOGSHARESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, LAYOUT_DIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_library, LAYOUT_FRAGMENTFILELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library, LAYOUT_FRAGMENTMEDIALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mem_sub, LAYOUT_FRAGMENTMEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mem_time, LAYOUT_FRAGMENTMEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_library, LAYOUT_FRAGMENTRECORDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_library, LAYOUT_FRAGMENTWORKLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
  }

  /**
   * Handles internal ids 1 to 50, from LAYOUT_ACTIVITYABOUTUS through LAYOUT_DIALOGFILEADD. For
   * every id it lists, it either returns a new binding for the view or throws; it never returns
   * null for a listed id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Only this exact tag string is accepted. equals is called on the literal, so a tag that
        // is not a String, or a different string, just fails the check instead of throwing.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The layout id matched but the tag did not. This throws rather than returning null, and
        // the message carries the received tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIODETAIL: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOINPUT: {
        if ("layout/activity_audio_input_0".equals(tag)) {
          return new ActivityAudioInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUTAUDIO: {
        if ("layout/activity_cut_audio_0".equals(tag)) {
          return new ActivityCutAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cut_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETESANDVOICE: {
        if ("layout/activity_delete_sand_voice_0".equals(tag)) {
          return new ActivityDeleteSandVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_sand_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRDETAIL: {
        if ("layout/activity_dir_detail_0".equals(tag)) {
          return new ActivityDirDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dir_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPERSON: {
        if ("layout/activity_edit_person_0".equals(tag)) {
          return new ActivityEditPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILE: {
        if ("layout/activity_file_0".equals(tag)) {
          return new ActivityFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTEXCHANGE: {
        if ("layout/activity_gift_exchange_0".equals(tag)) {
          return new ActivityGiftExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTMARK: {
        if ("layout/activity_gift_mark_0".equals(tag)) {
          return new ActivityGiftMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTMEM: {
        if ("layout/activity_gift_mem_0".equals(tag)) {
          return new ActivityGiftMemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_mem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTSHARE: {
        if ("layout/activity_gift_share_0".equals(tag)) {
          return new ActivityGiftShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTSIGN: {
        if ("layout/activity_gift_sign_0".equals(tag)) {
          return new ActivityGiftSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTSTAR: {
        if ("layout/activity_gift_star_0".equals(tag)) {
          return new ActivityGiftStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALHISTORY: {
        if ("layout/activity_integral_history_0".equals(tag)) {
          return new ActivityIntegralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFERROR: {
        if ("layout/activity_log_off_error_0".equals(tag)) {
          return new ActivityLogOffErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINWEB: {
        if ("layout/activity_main_web_0".equals(tag)) {
          return new ActivityMainWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVE: {
        if ("layout/activity_move_0".equals(tag)) {
          return new ActivityMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEDIR: {
        if ("layout/activity_move_dir_0".equals(tag)) {
          return new ActivityMoveDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEMEM: {
        if ("layout/activity_move_mem_0".equals(tag)) {
          return new ActivityMoveMemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_mem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTBANZOU: {
        if ("layout/activity_out_banzou_0".equals(tag)) {
          return new ActivityOutBanzouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_banzou is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDINPUT: {
        if ("layout/activity_record_input_0".equals(tag)) {
          return new ActivityRecordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFILE: {
        if ("layout/activity_select_file_0".equals(tag)) {
          return new ActivitySelectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTONEFILE: {
        if ("layout/activity_select_one_file_0".equals(tag)) {
          return new ActivitySelectOneFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_one_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSCODE: {
        if ("layout/activity_sms_code_0".equals(tag)) {
          return new ActivitySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLICINGAUDIO: {
        if ("layout/activity_splicing_audio_0".equals(tag)) {
          return new ActivitySplicingAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splicing_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEHISTORY: {
        if ("layout/activity_time_history_0".equals(tag)) {
          return new ActivityTimeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTO: {
        if ("layout/activity_to_0".equals(tag)) {
          return new ActivityToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODETAIL: {
        if ("layout/activity_to_detail_0".equals(tag)) {
          return new ActivityToDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPECONVERSION: {
        if ("layout/activity_type_conversion_0".equals(tag)) {
          return new ActivityTypeConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOINPUT: {
        if ("layout/activity_video_input_0".equals(tag)) {
          return new ActivityVideoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSELECT: {
        if ("layout/activity_video_select_0".equals(tag)) {
          return new ActivityVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEEDIT: {
        if ("layout/activity_voice_edit_0".equals(tag)) {
          return new ActivityVoiceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEFADE: {
        if ("layout/activity_voice_fade_0".equals(tag)) {
          return new ActivityVoiceFadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_fade is invalid. Received: " + tag);
      }
      // This is the last case of group 0; id 50 is the upper bound of this method's range.
      case  LAYOUT_DIALOGAUDIOCUT: {
        if ("layout/dialog_audio_cut_0".equals(tag)) {
          return new DialogAudioCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILMORE: {
        if ("layout/dialog_detail_more_0".equals(tag)) {
          return new DialogDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIRMORE: {
        if ("layout/dialog_dir_more_0".equals(tag)) {
          return new DialogDirMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dir_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEADD: {
        if ("layout/dialog_file_add_0".equals(tag)) {
          return new DialogFileAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_add is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder sends only ids 1 to 50
    // here, and each of those has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 64, the second group of the split in getDataBinder. It has the same
   * contract as internalGetViewDataBinding0: a listed id yields either a binding or an
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of group 1; 51 is the smallest id routed here, since (51 - 1) / 50
      // = 1.
      case  LAYOUT_DIALOGFILEMORE: {
        if ("layout/dialog_file_more_0".equals(tag)) {
          return new DialogFileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITE: {
        if ("layout/dialog_invite_0".equals(tag)) {
          return new DialogInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUT: {
        if ("layout/dialog_out_0".equals(tag)) {
          return new DialogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESET: {
        if ("layout/dialog_share_set_0".equals(tag)) {
          return new DialogShareSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEED: {
        if ("layout/dialog_speed_0".equals(tag)) {
          return new DialogSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELIBRARY: {
        if ("layout/fragment_file_library_0".equals(tag)) {
          return new FragmentFileLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIALIBRARY: {
        if ("layout/fragment_media_library_0".equals(tag)) {
          return new FragmentMediaLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMSUB: {
        if ("layout/fragment_mem_sub_0".equals(tag)) {
          return new FragmentMemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mem_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMTIME: {
        if ("layout/fragment_mem_time_0".equals(tag)) {
          return new FragmentMemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mem_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDLIBRARY: {
        if ("layout/fragment_record_library_0".equals(tag)) {
          return new FragmentRecordLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLIBRARY: {
        if ("layout/fragment_work_library_0".equals(tag)) {
          return new FragmentWorkLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_library is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTWORKS = 64 is the last registered id. Ids 65 to 100 would also be routed to
      // this method and would reach the null return below.
      case  LAYOUT_FRAGMENTWORKS: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method; every id from 51 to 64 has one.
    return null;
  }

  /**
   * For a single-root view of a registered layout, this returns a new binding. It returns null for
   * a layout that is not registered here, and throws if a registered layout's view has no tag or
   * the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout resource id into the dense internal id, 1 to 64, that the switches
    // below use.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and internal ids start at 1, so 0
    // means the layout id is not registered in this mapper. Such layouts skip the tag check
    // entirely and get null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so this mapper never
      // requires a tag on views of other layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails here with its own message, before
        // any case runs. As a result, the equals checks in the lookup methods never see a null
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // The group index is (id - 1) / 50, so internal ids 1 to 50 land in group 0 and 51 to 100
        // in group 1. For example, LAYOUT_DIALOGFILEADD = 50 gives 49 / 50 = 0,
        // LAYOUT_DIALOGFILEMORE = 51 gives 50 / 50 = 1, and LAYOUT_FRAGMENTWORKS = 64 gives 63 /
        // 50 = 1. Subtracting 1 first is what keeps id 50 in group 0 with ids 1 to 49.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 currently holds ids 51 to 64. An internal id above 100 would give group 2, which
        // has no case here, so the switch would fall through and the method would return null.
        // Adding such a layout needs both a new case here and a new lookup method.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It shares the same tag requirement but returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload never builds a binding. For a registered layout it only insists that the first
    // view has a tag, and then it returns null just as it does for an unregistered layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. 0 is never a valid resource id, so callers
    // can treat it as not found.
    if (tag == null) {
      return 0;
    }
    // The result is the R.layout id, not the internal id 1 to 64.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: an unknown tag also yields 0, instead of a
    // NullPointerException from unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding id; unregistered ids give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all". SparseArray.get returns null for every other id,
    // and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the four library modules listed below, alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each call creates fresh instances,
    // so the list is not shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvenor.baselibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class. Java runs its static block only on first access to sKeys, so
   * the table is built the first time convertBrIdToString is called, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy holder pattern. The 64-entry map is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Keys must match, character for character, the tag strings compared in the lookup methods.
      // Values are R.layout ids, not internal ids. Entries follow the same order as the constants
      // above.
      sKeys.put("layout/activity_about_us_0", com.veldevel.audioconversion.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.veldevel.audioconversion.R.layout.activity_agreement);
      sKeys.put("layout/activity_audio_detail_0", com.veldevel.audioconversion.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_audio_input_0", com.veldevel.audioconversion.R.layout.activity_audio_input);
      sKeys.put("layout/activity_contact_us_0", com.veldevel.audioconversion.R.layout.activity_contact_us);
      sKeys.put("layout/activity_cut_audio_0", com.veldevel.audioconversion.R.layout.activity_cut_audio);
      sKeys.put("layout/activity_delete_sand_voice_0", com.veldevel.audioconversion.R.layout.activity_delete_sand_voice);
      sKeys.put("layout/activity_dir_detail_0", com.veldevel.audioconversion.R.layout.activity_dir_detail);
      sKeys.put("layout/activity_edit_person_0", com.veldevel.audioconversion.R.layout.activity_edit_person);
      sKeys.put("layout/activity_feed_back_0", com.veldevel.audioconversion.R.layout.activity_feed_back);
      sKeys.put("layout/activity_file_0", com.veldevel.audioconversion.R.layout.activity_file);
      sKeys.put("layout/activity_gift_exchange_0", com.veldevel.audioconversion.R.layout.activity_gift_exchange);
      sKeys.put("layout/activity_gift_mark_0", com.veldevel.audioconversion.R.layout.activity_gift_mark);
      sKeys.put("layout/activity_gift_mem_0", com.veldevel.audioconversion.R.layout.activity_gift_mem);
      sKeys.put("layout/activity_gift_share_0", com.veldevel.audioconversion.R.layout.activity_gift_share);
      sKeys.put("layout/activity_gift_sign_0", com.veldevel.audioconversion.R.layout.activity_gift_sign);
      sKeys.put("layout/activity_gift_star_0", com.veldevel.audioconversion.R.layout.activity_gift_star);
      sKeys.put("layout/activity_guide_0", com.veldevel.audioconversion.R.layout.activity_guide);
      sKeys.put("layout/activity_integral_history_0", com.veldevel.audioconversion.R.layout.activity_integral_history);
      sKeys.put("layout/activity_log_off_0", com.veldevel.audioconversion.R.layout.activity_log_off);
      sKeys.put("layout/activity_log_off_error_0", com.veldevel.audioconversion.R.layout.activity_log_off_error);
      sKeys.put("layout/activity_login_0", com.veldevel.audioconversion.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.veldevel.audioconversion.R.layout.activity_main);
      sKeys.put("layout/activity_main_web_0", com.veldevel.audioconversion.R.layout.activity_main_web);
      sKeys.put("layout/activity_member_0", com.veldevel.audioconversion.R.layout.activity_member);
      sKeys.put("layout/activity_move_0", com.veldevel.audioconversion.R.layout.activity_move);
      sKeys.put("layout/activity_move_dir_0", com.veldevel.audioconversion.R.layout.activity_move_dir);
      sKeys.put("layout/activity_move_mem_0", com.veldevel.audioconversion.R.layout.activity_move_mem);
      sKeys.put("layout/activity_out_banzou_0", com.veldevel.audioconversion.R.layout.activity_out_banzou);
      sKeys.put("layout/activity_record_0", com.veldevel.audioconversion.R.layout.activity_record);
      sKeys.put("layout/activity_record_input_0", com.veldevel.audioconversion.R.layout.activity_record_input);
      sKeys.put("layout/activity_search_0", com.veldevel.audioconversion.R.layout.activity_search);
      sKeys.put("layout/activity_select_file_0", com.veldevel.audioconversion.R.layout.activity_select_file);
      sKeys.put("layout/activity_select_one_file_0", com.veldevel.audioconversion.R.layout.activity_select_one_file);
      sKeys.put("layout/activity_set_0", com.veldevel.audioconversion.R.layout.activity_set);
      sKeys.put("layout/activity_sms_code_0", com.veldevel.audioconversion.R.layout.activity_sms_code);
      sKeys.put("layout/activity_splash_0", com.veldevel.audioconversion.R.layout.activity_splash);
      sKeys.put("layout/activity_splicing_audio_0", com.veldevel.audioconversion.R.layout.activity_splicing_audio);
      sKeys.put("layout/activity_time_history_0", com.veldevel.audioconversion.R.layout.activity_time_history);
      sKeys.put("layout/activity_to_0", com.veldevel.audioconversion.R.layout.activity_to);
      sKeys.put("layout/activity_to_detail_0", com.veldevel.audioconversion.R.layout.activity_to_detail);
      sKeys.put("layout/activity_type_conversion_0", com.veldevel.audioconversion.R.layout.activity_type_conversion);
      sKeys.put("layout/activity_video_input_0", com.veldevel.audioconversion.R.layout.activity_video_input);
      sKeys.put("layout/activity_video_select_0", com.veldevel.audioconversion.R.layout.activity_video_select);
      sKeys.put("layout/activity_voice_edit_0", com.veldevel.audioconversion.R.layout.activity_voice_edit);
      sKeys.put("layout/activity_voice_fade_0", com.veldevel.audioconversion.R.layout.activity_voice_fade);
      sKeys.put("layout/dialog_audio_cut_0", com.veldevel.audioconversion.R.layout.dialog_audio_cut);
      sKeys.put("layout/dialog_detail_more_0", com.veldevel.audioconversion.R.layout.dialog_detail_more);
      sKeys.put("layout/dialog_dir_more_0", com.veldevel.audioconversion.R.layout.dialog_dir_more);
      sKeys.put("layout/dialog_file_add_0", com.veldevel.audioconversion.R.layout.dialog_file_add);
      sKeys.put("layout/dialog_file_more_0", com.veldevel.audioconversion.R.layout.dialog_file_more);
      sKeys.put("layout/dialog_invite_0", com.veldevel.audioconversion.R.layout.dialog_invite);
      sKeys.put("layout/dialog_out_0", com.veldevel.audioconversion.R.layout.dialog_out);
      sKeys.put("layout/dialog_share_set_0", com.veldevel.audioconversion.R.layout.dialog_share_set);
      sKeys.put("layout/dialog_speed_0", com.veldevel.audioconversion.R.layout.dialog_speed);
      sKeys.put("layout/fragment_file_library_0", com.veldevel.audioconversion.R.layout.fragment_file_library);
      sKeys.put("layout/fragment_home_0", com.veldevel.audioconversion.R.layout.fragment_home);
      sKeys.put("layout/fragment_media_library_0", com.veldevel.audioconversion.R.layout.fragment_media_library);
      sKeys.put("layout/fragment_mem_sub_0", com.veldevel.audioconversion.R.layout.fragment_mem_sub);
      sKeys.put("layout/fragment_mem_time_0", com.veldevel.audioconversion.R.layout.fragment_mem_time);
      sKeys.put("layout/fragment_my_0", com.veldevel.audioconversion.R.layout.fragment_my);
      sKeys.put("layout/fragment_record_library_0", com.veldevel.audioconversion.R.layout.fragment_record_library);
      sKeys.put("layout/fragment_work_library_0", com.veldevel.audioconversion.R.layout.fragment_work_library);
      sKeys.put("layout/fragment_works_0", com.veldevel.audioconversion.R.layout.fragment_works);
    }
  }
}
