/*
 * Holds one address-book contact for the send-files screen: a display name, one phone number, a
 * selected flag and a nameHead initial. ContactsLoader sets nameHead only on a contact whose
 * initial differs from the one before it, so the other contacts keep the empty default.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts;

//通讯录联系人信息
public class ContactInfo {

    private String nameHead = "";   //姓名首字母
    private String name;
    private String phoneNumber;
    private boolean selected;

    public ContactInfo(String name, String phoneNumber, boolean selected) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setNameHead(String nameHead) {
        this.nameHead = nameHead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }


    @Override
    public String toString() {
        // The output labels the type PhoneNameInfo and the flag isSelect, so log lines show those
        // names.
        return "PhoneNameInfo{" +
                "nameHead='" + nameHead + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", isSelect=" + selected +
                '}';
    }
}
