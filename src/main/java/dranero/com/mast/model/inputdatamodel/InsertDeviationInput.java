/*
 * Gson-mapped pair of strings bound to the JSON keys "Input" and "UserID".
 */
package dranero.com.mast.model.inputdatamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertDeviationInput {
    @Expose
    @SerializedName("Input")
    private String input;
    @Expose
    @SerializedName("UserID")
    private String userID;

    public String getInput() {
        return input;
    }

    public String getUserID() {
        return userID;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setUserID(String userID) {
        this.userID = userID;

    }


}
