/*
 * Maps this module's Android layouts to their data binding classes, so that the data binding
 * library can build the right ViewDataBinding for an inflated view. A static SparseIntArray turns
 * each R.layout id into a compact local number from 1 to 31. getDataBinder switches on that number
 * and checks the root view's tag string before it constructs the matching BindingImpl. getLayoutId
 * runs the other way, from a tag string back to an R.layout id, and convertBrIdToString turns
 * binding-variable ids into names. collectDependencies adds the mappers of two other modules, so
 * layouts declared there can also be resolved.
 */
package com.brarefen.fyc.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.databinding.ActivityEncryptFileBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityFileListBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityMainHomeBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityMediaBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityPhoneFileBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityPwdResetBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityPwdSetBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityQwactivityBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityReceiveBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityReceiveFilesBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityReceiveRecordBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityReceiverBindingImpl;
import com.brarefen.fyc.home.databinding.ActivitySendFilesBindingImpl;
import com.brarefen.fyc.home.databinding.ActivityWordShowBindingImpl;
import com.brarefen.fyc.home.databinding.DialogEncryptRemindBindingImpl;
import com.brarefen.fyc.home.databinding.DialogPwdBindingImpl;
import com.brarefen.fyc.home.databinding.FraMainMyBindingImpl;
import com.brarefen.fyc.home.databinding.FraPhoneFileBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentContactsListBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentEncryptFileBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentFileTransferBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentHomeBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentPictureListBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentQwBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentReceiveRecordBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentTestBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentTransferBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentVideoListBindingImpl;
import com.brarefen.fyc.home.databinding.FragmentWordBindingImpl;
import com.brarefen.fyc.home.databinding.LayoutPwdAnswerBindingImpl;
import com.brarefen.fyc.home.databinding.LayoutPwdSetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local ids numbered 1 to 31 without gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". A new layout needs a fresh constant here, an entry in the static block below, a
   * switch case in getDataBinder and an entry in InnerLayoutIdLookup, or lookups for it silently
   * return null or 0.
   */
  private static final int LAYOUT_ACTIVITYENCRYPTFILE = 1;

  private static final int LAYOUT_ACTIVITYFILELIST = 2;

  private static final int LAYOUT_ACTIVITYMAINHOME = 3;

  private static final int LAYOUT_ACTIVITYMEDIA = 4;

  private static final int LAYOUT_ACTIVITYPHONEFILE = 5;

  private static final int LAYOUT_ACTIVITYPWDRESET = 6;

  private static final int LAYOUT_ACTIVITYPWDSET = 7;

  private static final int LAYOUT_ACTIVITYQWACTIVITY = 8;

  private static final int LAYOUT_ACTIVITYRECEIVE = 9;

  private static final int LAYOUT_ACTIVITYRECEIVEFILES = 10;

  private static final int LAYOUT_ACTIVITYRECEIVERECORD = 11;

  private static final int LAYOUT_ACTIVITYRECEIVER = 12;

  private static final int LAYOUT_ACTIVITYSENDFILES = 13;

  private static final int LAYOUT_ACTIVITYWORDSHOW = 14;

  private static final int LAYOUT_DIALOGENCRYPTREMIND = 15;

  private static final int LAYOUT_DIALOGPWD = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_FRAPHONEFILE = 18;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 19;

  private static final int LAYOUT_FRAGMENTENCRYPTFILE = 20;

  private static final int LAYOUT_FRAGMENTFILETRANSFER = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 23;

  private static final int LAYOUT_FRAGMENTQW = 24;

  private static final int LAYOUT_FRAGMENTRECEIVERECORD = 25;

  private static final int LAYOUT_FRAGMENTTEST = 26;

  private static final int LAYOUT_FRAGMENTTRANSFER = 27;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 28;

  private static final int LAYOUT_FRAGMENTWORD = 29;

  private static final int LAYOUT_LAYOUTPWDANSWER = 30;

  private static final int LAYOUT_LAYOUTPWDSET = 31;

  /**
   * The keys are R.layout resource ids and the values are the local LAYOUT_ constants. The initial
   * capacity of 31 equals the number of entries, so filling the array does not force it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is loaded, before any lookup can happen. Each put pairs one
    // resource id with its constant, for example R.layout.fragment_home with 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encrypt_file, LAYOUT_ACTIVITYENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_file, LAYOUT_ACTIVITYPHONEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_reset, LAYOUT_ACTIVITYPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_set, LAYOUT_ACTIVITYPWDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qwactivity, LAYOUT_ACTIVITYQWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive, LAYOUT_ACTIVITYRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_files, LAYOUT_ACTIVITYRECEIVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_record, LAYOUT_ACTIVITYRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiver, LAYOUT_ACTIVITYRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_files, LAYOUT_ACTIVITYSENDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_show, LAYOUT_ACTIVITYWORDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_encrypt_remind, LAYOUT_DIALOGENCRYPTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pwd, LAYOUT_DIALOGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_phone_file, LAYOUT_FRAPHONEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encrypt_file, LAYOUT_FRAGMENTENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_transfer, LAYOUT_FRAGMENTFILETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qw, LAYOUT_FRAGMENTQW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pwd_answer, LAYOUT_LAYOUTPWDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pwd_set, LAYOUT_LAYOUTPWDSET);
  }

  /**
   * Returns the mappers that cover binding classes outside this module. The framework can merge
   * them with this one, so a layout id unknown here is still found.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. Its capacity of 2 matches the two mappers added: the
    // androidx base adapters mapper and the mapper of the com.brarefen.common module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view in two steps. The R.layout id is first turned into a local
   * constant, and then the view's tag must be exactly "layout/<layout name>_0" before the binding
   * is constructed. For example, R.layout.fragment_home maps to 22, the tag must equal
   * "layout/fragment_home_0", and the result is a new FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0, so the whole block is skipped and the method
    // returns null. A layout id from the common module therefore gets null here rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of
      // foreign layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected layout tag, so the method throws
      // instead of returning null. Callers can therefore tell a broken view apart from a layout
      // this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case holds one rule: only the exact tag string for that layout is accepted. The
      // literal is on the left of equals, and the message echoes the received tag, which makes a
      // wrong or stale tag easy to spot.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENCRYPTFILE: {
          // Any tag other than this exact string, including a different suffix than _0, falls
          // through to the IllegalArgumentException below rather than returning null.
          if ("layout/activity_encrypt_file_0".equals(tag)) {
            return new ActivityEncryptFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIST: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEFILE: {
          if ("layout/activity_phone_file_0".equals(tag)) {
            return new ActivityPhoneFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDRESET: {
          if ("layout/activity_pwd_reset_0".equals(tag)) {
            return new ActivityPwdResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDSET: {
          if ("layout/activity_pwd_set_0".equals(tag)) {
            return new ActivityPwdSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQWACTIVITY: {
          if ("layout/activity_qwactivity_0".equals(tag)) {
            return new ActivityQwactivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qwactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVE: {
          if ("layout/activity_receive_0".equals(tag)) {
            return new ActivityReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEFILES: {
          if ("layout/activity_receive_files_0".equals(tag)) {
            return new ActivityReceiveFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERECORD: {
          if ("layout/activity_receive_record_0".equals(tag)) {
            return new ActivityReceiveRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVER: {
          if ("layout/activity_receiver_0".equals(tag)) {
            return new ActivityReceiverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILES: {
          if ("layout/activity_send_files_0".equals(tag)) {
            return new ActivitySendFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSHOW: {
          if ("layout/activity_word_show_0".equals(tag)) {
            return new ActivityWordShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENCRYPTREMIND: {
          if ("layout/dialog_encrypt_remind_0".equals(tag)) {
            return new DialogEncryptRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_encrypt_remind is invalid. Received: " + tag);
        }
        // The password dialog layout follows the same rule: tag "layout/dialog_pwd_0" builds a
        // DialogPwdBindingImpl, and any other tag throws.
        case  LAYOUT_DIALOGPWD: {
          if ("layout/dialog_pwd_0".equals(tag)) {
            return new DialogPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPHONEFILE: {
          if ("layout/fra_phone_file_0".equals(tag)) {
            return new FraPhoneFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_phone_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENCRYPTFILE: {
          if ("layout/fragment_encrypt_file_0".equals(tag)) {
            return new FragmentEncryptFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILETRANSFER: {
          if ("layout/fragment_file_transfer_0".equals(tag)) {
            return new FragmentFileTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQW: {
          if ("layout/fragment_qw_0".equals(tag)) {
            return new FragmentQwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qw is invalid. Received: " + tag);
        }
        // The names are close to the activity_receive_record case at 11. They differ in both the
        // resource id and the tag prefix, so the two must not be swapped when editing.
        case  LAYOUT_FRAGMENTRECEIVERECORD: {
          if ("layout/fragment_receive_record_0".equals(tag)) {
            return new FragmentReceiveRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORD: {
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPWDANSWER: {
          if ("layout/layout_pwd_answer_0".equals(tag)) {
            return new LayoutPwdAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pwd_answer is invalid. Received: " + tag);
        }
        // The last constant, 31, closes the table. With every local id from 1 to 31 covered by a
        // case, a known layout always either returns a binding or throws.
        case  LAYOUT_LAYOUTPWDSET: {
          if ("layout/layout_pwd_set_0".equals(tag)) {
            return new LayoutPwdSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pwd_set is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Converts a root-view tag back into its R.layout id, using the same tag strings that
   * getDataBinder checks. Both a null tag and an unknown tag give 0, which callers must treat as
   * "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class, and with it the whole map, is loaded only on the first call that reaches
    // this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning the Integer directly for an unknown tag
    // would throw a NullPointerException when it is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Ids other than 0 to 3 are absent from the
   * SparseArray, so get returns null for them. For example, 3 gives "onClickListener".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, a layout id that is not in the table produces 0 and then null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A tagged first view is still required for any known layout, so a missing tag throws even
      // though no binding can be returned below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view the method falls
      // through and returns null. None of the 31 layouts is built from a view array by this
      // method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table for binding variables. As a static nested class, it is initialized
   * only when sKeys is first read, so apps that never convert ids do not build it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four entries. Keys 0 to 3 are dense and can be looked up
     * quickly in the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 1 and 3 map to names that differ only in the case of the first letter. Lookups are by
      // the integer id, so the two never collide.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "OnItemListener");
      // Id 0 is bound to the name "_all". Its key is the smallest of the four, even though it is
      // put third.
      sKeys.put(0, "_all");
      sKeys.put(3, "onClickListener");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. It is loaded lazily the same way as
   * InnerBrLookup, on the first access to its sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the exact tag strings checked in getDataBinder. A mismatch between the two
     * tables would make getLayoutId and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each entry reverses one switch case, for example "layout/activity_encrypt_file_0" maps
      // back to R.layout.activity_encrypt_file. The 31 entries mirror the 31 local constants one
      // for one.
      sKeys.put("layout/activity_encrypt_file_0", R.layout.activity_encrypt_file);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/activity_phone_file_0", R.layout.activity_phone_file);
      sKeys.put("layout/activity_pwd_reset_0", R.layout.activity_pwd_reset);
      sKeys.put("layout/activity_pwd_set_0", R.layout.activity_pwd_set);
      sKeys.put("layout/activity_qwactivity_0", R.layout.activity_qwactivity);
      sKeys.put("layout/activity_receive_0", R.layout.activity_receive);
      sKeys.put("layout/activity_receive_files_0", R.layout.activity_receive_files);
      sKeys.put("layout/activity_receive_record_0", R.layout.activity_receive_record);
      sKeys.put("layout/activity_receiver_0", R.layout.activity_receiver);
      sKeys.put("layout/activity_send_files_0", R.layout.activity_send_files);
      sKeys.put("layout/activity_word_show_0", R.layout.activity_word_show);
      sKeys.put("layout/dialog_encrypt_remind_0", R.layout.dialog_encrypt_remind);
      sKeys.put("layout/dialog_pwd_0", R.layout.dialog_pwd);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_phone_file_0", R.layout.fra_phone_file);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_encrypt_file_0", R.layout.fragment_encrypt_file);
      sKeys.put("layout/fragment_file_transfer_0", R.layout.fragment_file_transfer);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_qw_0", R.layout.fragment_qw);
      sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_word_0", R.layout.fragment_word);
      sKeys.put("layout/layout_pwd_answer_0", R.layout.layout_pwd_answer);
      // The last entry matches LAYOUT_LAYOUTPWDSET. A layout added elsewhere without an entry here
      // makes getLayoutId return 0 for its tag.
      sKeys.put("layout/layout_pwd_set_0", R.layout.layout_pwd_set);
    }
  }
}
