/*
 * Gson-mapped wrapper that carries one Data object under "data". It keeps no extra keys, and Gson
 * skips unknown keys when reading.
 */
package dranero.com.mast.model.inputdatamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertRouteDeviation {

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     *
     * @return The data
     */
    public Data getData() {
        return data;
    }

    /**
     *
     * @param data The data
     */
    public void setData(Data data) {
        this.data = data;
    }

}
