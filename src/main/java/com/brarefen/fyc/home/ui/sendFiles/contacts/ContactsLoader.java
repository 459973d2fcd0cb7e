/*
 * Reads the device address book into ContactInfo objects in display-name order and skips contacts
 * with no name. For each contact it works out an initial from the name, turning Chinese characters
 * into uppercase pinyin, and it runs a second query for the phone numbers. The nameHead field and
 * both JSON objects are instance state that every loop pass reuses, and that state also carries
 * over between calls. The JSON is only written to the log.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function  查询联系人：①获取系统ContentResolver对象，②查询并返回Cursor对象，③从Cursor中取出各个联系人
 */
public class ContactsLoader {
    private final Context context;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    //加载
    public List<ContactInfo> loadContacts(boolean isSelect) throws JSONException {
        // Every contact returned gets isSelect as its selected flag, and the list keeps the
        // cursor's order.
        List<ContactInfo> contacts = new ArrayList<>();
        infoJson = new JSONObject();
        ContentResolver cr = context.getContentResolver();
        // Asks for all columns of all contacts, sorted by display name with the device locale's
        // collation.
        Cursor cursor = cr.query(
                ContactsContract.Contacts.CONTENT_URI,//URI
                null,//查询的列|字段
                null,//查询的条件
                null,//查询的参数
                "display_name COLLATE LOCALIZED ASC");//排序

        if (cursor.moveToFirst()) {
            int idColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int nameColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                // The contact is created before the name check. The continue below goes to the
                // moveToNext test, so an unnamed contact is never added.
                ContactInfo contact = new ContactInfo("","",isSelect);


                // Each contact's JSON replaces the previous one under the same "information" key,
                // so the logged object holds only the last row read.
                contactJson = new JSONObject();
                infoJson.put("information", contactJson);


                String contactId = cursor.getString(idColumnIndex);//获取Contacts._ID

                String disPlayName = cursor.getString(nameColumnIndex);//获取Contacts.DISPLAY_NAME
                if (TextUtils.isEmpty(disPlayName)) {
                    continue;
                }

                int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));//是否有电话号码
                contactJson.put("name", disPlayName);
                contact.setName(disPlayName);

                //汉字→拼音
                char[] chars = disPlayName.toCharArray();
                StringBuffer pinyin = new StringBuffer();
                // Characters up to 128 are appended unchanged. The first character above 128 that
                // has a pinyin reading adds its syllable and ends the loop. A character with no
                // reading throws inside the lookup and is skipped. For example, "Tom王" gives
                // "TomWANG" and "王小明" gives "WANG".
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] > 128) {
                        try {
                            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                            pinyin.append(PinyinHelper.toHanyuPinyinStringArray(chars[i], format)[0]);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        pinyin.append(chars[i]);
                    }
                }
                // A name with no pinyin reading at all, such as "かな", keeps its first character.
                if (pinyin.length() == 0) {
                    pinyin.append(chars[0]);
                }

                // The initial is the first character of the pinyin, and ASCII letters keep their
                // case: "anna" gives "a", "王" gives "W". A contact gets nameHead only when its
                // initial differs from the last one seen, so "Anna", "Alex" and "Bob" get "A", ""
                // and "B".
                if (TextUtils.isEmpty(nameHead) || nameHead.isEmpty()) {
                    nameHead = pinyin.toString().substring(0, 1);
                    contact.setNameHead(nameHead);
                } else {
                    if (!nameHead.equals(pinyin.toString().substring(0, 1))) {
                        nameHead = pinyin.toString().substring(0, 1);
                        contact.setNameHead(nameHead);
                    }
                }

                //循环获取该联系人的多个电话号码
                if (phoneCount > 0) {
                    // The query filters numbers by the contact's _ID. Each number overwrites the
                    // previous one in both the JSON and the contact, so a contact with several
                    // numbers keeps the last one returned.
                    Cursor phonesCursor = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null,
                            null
                    );
                    if (phonesCursor.moveToFirst()) {
                        do {
                            phonesCursor.getInt(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            String phoneNumber = phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            contactJson.put("phoneNumber",phoneNumber);
                            contact.setPhoneNumber(phoneNumber);
                        } while (phonesCursor.moveToNext());
                    }
                    phonesCursor.close();
                }
                contacts.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("联系人信息=====" , infoJson.toString());
        return contacts;
    }

    private String nameHead;
    private JSONObject infoJson;
    private JSONObject contactJson;
}
