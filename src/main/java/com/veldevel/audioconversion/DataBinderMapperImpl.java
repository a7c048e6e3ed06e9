/*
 * Maps Android layout resource ids to data binding classes, so that a binding can be built for an
 * inflated view, and also maps tag strings and binding resource ids back to ids and names.
 * getDataBinder turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then requires a non-null tag on the view and hands off by group to one of two switch methods.
 * Each switch method compares the tag with the expected "layout/<name>_0" string before it
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a map built when its holder class is first used. All tables are static:
 * they are filled during class initialization and only read by the methods shown.
 */
package com.veldevel.audioconversion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.databinding.ActivityAboutUsBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityAudioDetailBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityContactUsBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityCutAudioBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityDeleteSandVoiceBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityDirDetailBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityGiftStarBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityLoginBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMainBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMainWebBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMemberBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMoveBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityMoveMemBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityOutBanzouBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySearchBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySelectFileBindingImpl;
import com.veldevel.audioconversion.databinding.ActivitySplicingAudioBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityTypeConversionBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVideoSelectBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVoiceEditBindingImpl;
import com.veldevel.audioconversion.databinding.ActivityVoiceFadeBindingImpl;
import com.veldevel.audioconversion.databinding.DialogAudioCutBindingImpl;
import com.veldevel.audioconversion.databinding.DialogDirMoreBindingImpl;
import com.veldevel.audioconversion.databinding.DialogSpeedBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentFileLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentHomeBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMediaLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentMyBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentRecordLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentWorkLibraryBindingImpl;
import com.veldevel.audioconversion.databinding.FragmentWorksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own and every method reads only the static tables, so
 * separate instances behave identically and can be created freely, as collectDependencies does for
 * the library mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 64; the ids of layouts this version does not use are left out
   * and the others keep their numbers. They start at 1 because 0 is what SparseIntArray
   * returns for a missing key. The order also decides which lookup method handles each layout: ids
   * 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 64 go to internalGetViewDataBinding1.
   * Renumbering must move each case into the method that matches its new id.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * There is no internal id 2, so nothing in INTERNAL_LAYOUT_ID_LOOKUP resolves to it, and no
   * switch case handles it.
   */
  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYCUTAUDIO = 6;

  private static final int LAYOUT_ACTIVITYDELETESANDVOICE = 7;

  private static final int LAYOUT_ACTIVITYDIRDETAIL = 8;

  /**
   * The jump from 8 to 17 is harmless, because the switch methods match exact values rather than
   * indexing an array by id.
   */
  private static final int LAYOUT_ACTIVITYGIFTSTAR = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAINWEB = 24;

  private static final int LAYOUT_ACTIVITYMEMBER = 25;

  private static final int LAYOUT_ACTIVITYMOVE = 26;

  private static final int LAYOUT_ACTIVITYMOVEMEM = 28;

  private static final int LAYOUT_ACTIVITYOUTBANZOU = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSELECTFILE = 33;

  private static final int LAYOUT_ACTIVITYSPLICINGAUDIO = 38;

  private static final int LAYOUT_ACTIVITYTYPECONVERSION = 42;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 44;

  private static final int LAYOUT_ACTIVITYVOICEEDIT = 45;

  private static final int LAYOUT_ACTIVITYVOICEFADE = 46;

  private static final int LAYOUT_DIALOGAUDIOCUT = 47;

  /**
   * Id 49 is the highest id handled by internalGetViewDataBinding0, since (49 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGDIRMORE = 49;

  /**
   * Id 55 is the lowest id routed to internalGetViewDataBinding1, since (55 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGSPEED = 55;

  private static final int LAYOUT_FRAGMENTFILELIBRARY = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTMEDIALIBRARY = 58;

  private static final int LAYOUT_FRAGMENTMY = 61;

  private static final int LAYOUT_FRAGMENTRECORDLIBRARY = 62;

  private static final int LAYOUT_FRAGMENTWORKLIBRARY = 63;

  /**
   * This is the highest internal id. The capacity of 64 given to both lookup tables covers every
   * id up to it.
   */
  private static final int LAYOUT_FRAGMENTWORKS = 64;

  /**
   * Maps R.layout ids to the internal ids above. The capacity of 64 covers every entry put in the
   * static block. A layout missing from this table makes getDataBinder return null,
   * even if a switch case exists for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Every value put here must be above 0, because getDataBinder reads 0 as "layout not handled".
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted. If the
    // same R.layout key were put twice, the later value would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_audio, LAYOUT_ACTIVITYCUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_sand_voice, LAYOUT_ACTIVITYDELETESANDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dir_detail, LAYOUT_ACTIVITYDIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_star, LAYOUT_ACTIVITYGIFTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_web, LAYOUT_ACTIVITYMAINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move, LAYOUT_ACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_mem, LAYOUT_ACTIVITYMOVEMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_banzou, LAYOUT_ACTIVITYOUTBANZOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_file, LAYOUT_ACTIVITYSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing_audio, LAYOUT_ACTIVITYSPLICINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_conversion, LAYOUT_ACTIVITYTYPECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_edit, LAYOUT_ACTIVITYVOICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_fade, LAYOUT_ACTIVITYVOICEFADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_cut, LAYOUT_DIALOGAUDIOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dir_more, LAYOUT_DIALOGDIRMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, LAYOUT_DIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_library, LAYOUT_FRAGMENTFILELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library, LAYOUT_FRAGMENTMEDIALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_library, LAYOUT_FRAGMENTRECORDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_library, LAYOUT_FRAGMENTWORKLIBRARY);
    // These are 31 entries, so the table stays within its initial capacity of 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
  }

  /**
   * Handles internal ids 1 to 50, from LAYOUT_ACTIVITYABOUTUS through LAYOUT_DIALOGDIRMORE. For
   * every id it lists, it either returns a new binding for the view or throws; it never returns
   * null for a listed id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The caller has already rejected a null tag. Because each case calls equals on the constant
    // string, a tag that is not a String simply fails the comparison and leads to the exception
    // rather than a ClassCastException.
    switch(internalId) {
      // Each case follows the same shape: an exact tag match builds a new binding over the given
      // view, and any other tag throws with the received value in the message.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The exception is reached when the layout id is registered here but the view's tag names
        // some other layout, for example a view inflated from a different file and passed with the
        // wrong layout id.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIODETAIL: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYGIFTSTAR: {
        if ("layout/activity_gift_star_0".equals(tag)) {
          return new ActivityGiftStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_star is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYSPLICINGAUDIO: {
        if ("layout/activity_splicing_audio_0".equals(tag)) {
          return new ActivitySplicingAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splicing_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPECONVERSION: {
        if ("layout/activity_type_conversion_0".equals(tag)) {
          return new ActivityTypeConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_conversion is invalid. Received: " + tag);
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
      case  LAYOUT_DIALOGAUDIOCUT: {
        if ("layout/dialog_audio_cut_0".equals(tag)) {
          return new DialogAudioCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIRMORE: {
        if ("layout/dialog_dir_more_0".equals(tag)) {
          return new DialogDirMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dir_more is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this method, such as 2. No id put into
    // INTERNAL_LAYOUT_ID_LOOKUP from 1 to 50 lacks a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 64, from LAYOUT_DIALOGSPEED through LAYOUT_FRAGMENTWORKS, with the
   * same contract as internalGetViewDataBinding0: a listed id yields a new binding or an
   * IllegalArgumentException, never null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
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
      case  LAYOUT_FRAGMENTWORKS: {
        if ("layout/fragment_works_0".equals(tag)) {
          // This is the highest internal id, 64, which reaches this method because (64 - 1) / 50 =
          // 1.
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method; every registered id from 51 to 64 has one.
    return null;
  }

  /**
   * Builds the binding for a single root view. A layout id missing from the table returns null
   * without the view being touched. A registered layout whose view has a null tag throws before
   * any switch method runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why every internal id
    // starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both switch methods compare against the same
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // The group index is (id - 1) / 50, so internal ids 1 to 50 land in group 0 and 51 to 100
        // in group 1. For example, an id of 50 gives 49 / 50 = 0, 51 gives
        // 50 / 50 = 1, and LAYOUT_FRAGMENTWORKS = 64 gives 63 /
        // 50 = 1. Subtracting 1 first is what keeps id 50 in group 0 with ids 1 to 49.
        case 0: {
          // For example, R.layout.activity_main maps to 23, and (23 - 1) / 50 = 0 sends it here.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // For example, R.layout.fragment_home maps to 57, and (57 - 1) / 50 = 1 sends it here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layouts, and for a group index above 1, for example an internal id
    // of 101, which gives 100 / 50 = 2. No registered id reaches that group.
    return null;
  }

  /**
   * Takes the multi-root form of a layout. In the shown code this method never constructs a
   * binding: it returns null, or throws when a registered layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/fragment_works_0" into its R.layout id, returning 0 when
   * the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps InnerLayoutIdLookup from being loaded for a call that
    // could not match anyway.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // complete before this get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: the conditional's type is int, and unboxing a null
    // Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding resource id. Only id 0 is known: 0 gives "_all", and any other
   * id, such as 5, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first use of InnerBrLookup, which triggers its static
    // initialization.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mapper of the data binding adapters library, alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 leaves room for more library mappers. Each call creates fresh instances,
    // so the list is not shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The fully qualified name is needed because that library class has the same simple name as
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder: the JVM runs the static block below only on the first access to sKeys, so the
   * table costs nothing until convertBrIdToString is called. Class initialization is also
   * thread-safe under Java's rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy holder pattern. The map is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 64 with HashMap's default load factor of 0.75 allows 48 entries before a
     * resize, which is more than the 31 put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key must be exactly the string compared in the switch methods. For example,
      // "layout/fragment_works_0" maps here to R.layout.fragment_works, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 64. That id routes to group 1, where the same string
      // builds FragmentWorksBindingImpl.
      sKeys.put("layout/activity_about_us_0", com.veldevel.audioconversion.R.layout.activity_about_us);
      sKeys.put("layout/activity_audio_detail_0", com.veldevel.audioconversion.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_contact_us_0", com.veldevel.audioconversion.R.layout.activity_contact_us);
      sKeys.put("layout/activity_cut_audio_0", com.veldevel.audioconversion.R.layout.activity_cut_audio);
      sKeys.put("layout/activity_delete_sand_voice_0", com.veldevel.audioconversion.R.layout.activity_delete_sand_voice);
      sKeys.put("layout/activity_dir_detail_0", com.veldevel.audioconversion.R.layout.activity_dir_detail);
      sKeys.put("layout/activity_gift_star_0", com.veldevel.audioconversion.R.layout.activity_gift_star);
      sKeys.put("layout/activity_login_0", com.veldevel.audioconversion.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.veldevel.audioconversion.R.layout.activity_main);
      sKeys.put("layout/activity_main_web_0", com.veldevel.audioconversion.R.layout.activity_main_web);
      sKeys.put("layout/activity_member_0", com.veldevel.audioconversion.R.layout.activity_member);
      sKeys.put("layout/activity_move_0", com.veldevel.audioconversion.R.layout.activity_move);
      sKeys.put("layout/activity_move_mem_0", com.veldevel.audioconversion.R.layout.activity_move_mem);
      sKeys.put("layout/activity_out_banzou_0", com.veldevel.audioconversion.R.layout.activity_out_banzou);
      sKeys.put("layout/activity_search_0", com.veldevel.audioconversion.R.layout.activity_search);
      sKeys.put("layout/activity_select_file_0", com.veldevel.audioconversion.R.layout.activity_select_file);
      sKeys.put("layout/activity_splicing_audio_0", com.veldevel.audioconversion.R.layout.activity_splicing_audio);
      sKeys.put("layout/activity_type_conversion_0", com.veldevel.audioconversion.R.layout.activity_type_conversion);
      sKeys.put("layout/activity_video_select_0", com.veldevel.audioconversion.R.layout.activity_video_select);
      sKeys.put("layout/activity_voice_edit_0", com.veldevel.audioconversion.R.layout.activity_voice_edit);
      sKeys.put("layout/activity_voice_fade_0", com.veldevel.audioconversion.R.layout.activity_voice_fade);
      sKeys.put("layout/dialog_audio_cut_0", com.veldevel.audioconversion.R.layout.dialog_audio_cut);
      sKeys.put("layout/dialog_dir_more_0", com.veldevel.audioconversion.R.layout.dialog_dir_more);
      sKeys.put("layout/dialog_speed_0", com.veldevel.audioconversion.R.layout.dialog_speed);
      sKeys.put("layout/fragment_file_library_0", com.veldevel.audioconversion.R.layout.fragment_file_library);
      sKeys.put("layout/fragment_home_0", com.veldevel.audioconversion.R.layout.fragment_home);
      sKeys.put("layout/fragment_media_library_0", com.veldevel.audioconversion.R.layout.fragment_media_library);
      sKeys.put("layout/fragment_my_0", com.veldevel.audioconversion.R.layout.fragment_my);
      sKeys.put("layout/fragment_record_library_0", com.veldevel.audioconversion.R.layout.fragment_record_library);
      sKeys.put("layout/fragment_work_library_0", com.veldevel.audioconversion.R.layout.fragment_work_library);
      // Adding a layout touches four places that must agree: a LAYOUT_ constant, its entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its group, and a tag entry in
      // this map.
      sKeys.put("layout/fragment_works_0", com.veldevel.audioconversion.R.layout.fragment_works);
    }
  }
}
