/*
 * Bundles a text value, an arbitrary Object, an id and an issue-type string, with an optional
 * ActionEventListener, into one value that can be handed around as a unit. Both constructors
 * overwrite the empty-string defaults of strData, chillerId and chillerIssueType, so passing null
 * for one of them leaves that field null. The accessor names differ from the field names, so
 * search by getter name when tracing where a field is read.
 */
package dranero.com.mast.model.localObject;

import dranero.com.mast.interfaces.ActionEventListener;

public class ChillerComplainModel {
    /**
     * Typed Object rather than String, so a caller may store any value here; getChiller_Id returns
     * it uncast and the reader must know its real type.
     */
    private Object chillerId = "";
    private Object object;
    private String strData = "";
    private String chillerIssueType = "";
    private ActionEventListener actionEventListener;

    /**
     * Leaves actionEventListener null; use the five-argument form or setmActionEventListener when
     * a callback is needed.
     */
    public ChillerComplainModel(String strData, Object object, Object chillerId, String chillerIssueType) {
        this.strData = strData;
        this.object = object;
        this.chillerId = chillerId;
        this.chillerIssueType = chillerIssueType;
    }

    public ChillerComplainModel(String strData, Object object, Object chillerId, String chillerIssueType, ActionEventListener actionEventListener) {
        this.strData = strData;
        this.object = object;
        this.chillerId = chillerId;
        this.chillerIssueType = chillerIssueType;
        this.actionEventListener = actionEventListener;
    }

    public Object getChiller_Id() {
        return chillerId;
    }

    public String getChiller_Issue_type() {
        return chillerIssueType;
    }

    public String getStr_Data() {
        return strData;
    }

    /**
     * Returns null for objects built with the four-argument constructor unless a listener was set
     * afterwards.
     */
    public ActionEventListener getmActionEventListener() {
        return actionEventListener;
    }

    public Object getmObject() {
        return object;
    }

    public void setChiller_Id(Object chillerId) {
        this.chillerId = chillerId;
    }

    public void setChiller_Issue_type(String chillerIssueType) {
        this.chillerIssueType = chillerIssueType;
    }

    public void setStr_Data(String strData) {
        this.strData = strData;
    }

    public void setmActionEventListener(ActionEventListener actionEventListener) {
        this.actionEventListener = actionEventListener;
    }

    public void setmObject(Object object) {
        this.object = object;
    }
}
