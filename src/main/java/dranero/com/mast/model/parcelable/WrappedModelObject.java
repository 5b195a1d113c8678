/*
 * Wraps an arbitrary object, together with its class name and optional target and secondary class
 * names, so it can be handed around as a Parcelable. The wrap factories keep the live object and
 * context and record target and secondary classes by name, using Void.class when none is given.
 * getData hands the held object back cast to whatever type the caller expects. CREATOR rebuilds an
 * instance from a parcel through the private name-only constructor, so only the version and names
 * come back.
 */
package dranero.com.mast.model.parcelable;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class WrappedModelObject implements Parcelable {
    private String className;
    private int apiVersion;
    private Object data;
    private Context context;
    private String targetClassName;
    private String secondaryClassName;
    private String typeName;

    /**
     * Used only by CREATOR, so data and context stay null here and getData on such an instance
     * returns null.
     */
    private WrappedModelObject(int apiVersion, String name,String typeName,String targetClass,String secondaryClass) {
        this.className = name;
        this.apiVersion = apiVersion;
        this.typeName = typeName;
        this.targetClassName = targetClass;
        this.secondaryClassName = secondaryClass;
    }

    /**
     * object must be non-null because its class name is read at once; apiVersion is left at 0 on
     * this path.
     */
    private WrappedModelObject(Context context,Object object,Class<?> targetClass, Class<?> secondaryClass) {
        this.data = object;
        this.context = context;
        this.className = object.getClass().getName();
        this.targetClassName = targetClass.getName();
        this.secondaryClassName = secondaryClass.getName();
    }

    /**
     * Void.class stands for no target and no secondary class.
     */
    public static WrappedModelObject wrap(Context context,Object object){
        WrappedModelObject wrappedModelObject = new WrappedModelObject(context,object,Void.class, Void.class);
        return wrappedModelObject;
    }

    public static WrappedModelObject wrap(Context context,Object object, Class<?> targetClass){
        WrappedModelObject wrappedModelObject = new WrappedModelObject(context,object,targetClass, Void.class);
        return wrappedModelObject;
    }

    public static WrappedModelObject wrap(Context context,Object object, Class<?> targetClass, Class<?> secondaryClass ){
        WrappedModelObject wrappedModelObject = new WrappedModelObject(context,object,targetClass, secondaryClass);
        return wrappedModelObject;
    }

    public int getAPIVersion(){
        return this.apiVersion;
    }

    /**
     * The cast is unchecked, so a wrong T only fails with ClassCastException where the caller
     * assigns the result; the context argument is not used.
     */
    public <T> T getData(Context context) {
        T data = null;
        if(this.data != null){
            data =(T) this.data;
        }
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written to the parcel.
    }

    public static final Parcelable.Creator<WrappedModelObject> CREATOR = new Parcelable.Creator<WrappedModelObject>() {
        public WrappedModelObject parseParcel(Parcel inData) {
            // Arguments are evaluated left to right, so the parcel is read as apiVersion, then
            // className, typeName, targetClassName and secondaryClassName.
            return new WrappedModelObject(inData.readInt(), inData.readString(),inData.readString(),inData.readString()
            ,inData.readString());
        }

        public WrappedModelObject[] createArray(int size) {
            return new WrappedModelObject[size];
        }

        @Override
        public WrappedModelObject createFromParcel(Parcel inData) {
            return parseParcel(inData);
        }

        @Override
        public WrappedModelObject[] newArray(int size) {
            return createArray(size);
        }

    };
}
