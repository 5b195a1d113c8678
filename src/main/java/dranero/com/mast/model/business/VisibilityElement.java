/*
 * Serializable, Jackson-mapped record for one visibility element at an outlet. It holds a brand,
 * SKU, unit and location, an image name with its data and a local URI, and a local id and outlet
 * id. JSON carries BrandId, UnitId, LocId, ImageName and ImageData, while the id, SKU id, local
 * image URI and outlet id are marked @JsonIgnore on every accessor. The nine-argument constructor
 * fills every field at once, and the getters and setters then read or replace single fields.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "visibilityElementId",
        "IsApplicable",
        "IsAvailable",
        "Iscompetitor",
        "BrandId",
        "SkuId",
        "Oppurtunity",
        "UnitId",
        "LocId",
        "Rental",
        "ActionPoint",
        "ImageName",
        "ImageData",
        "Latitude",
        "Longitude",
        "OutletId"
})
public class VisibilityElement implements Serializable
{
	
	// One id behind two accessor pairs, getVisibilityElementId/setVisibilityElementId and
	// getVisibilityId/setVisibilityId; both pairs read and write this one field, so setting
	// through either changes what both return.
	@JsonIgnore
	private Long visibilityElementId;
	@JsonProperty("BrandId")
	public String BrandId;
	@JsonIgnore
	private String skuId;
	@JsonProperty("UnitId")
	private String unitId;
	@JsonProperty("LocId")
	private String locId;
	@JsonProperty("ImageName")
	private String imageName;
	// Image content travels inline in the JSON as a string, while imageLocalUri below holds a
	// device-side location that is not part of the JSON.
	@JsonProperty("ImageData")
	private String imageData;
	@JsonIgnore
	private String imageLocalUri;
	// Public, so it can be written directly as well as through setOutletId; it links the element
	// to its outlet locally but is kept out of JSON.
	@JsonIgnore
	public String OutletId;
	
	public VisibilityElement(){}
	// Arguments are positional and eight are Strings, so swapping two, e.g. skuId and unitId,
	// still compiles; imageName comes before imageData, then imageLocalUri, then outletId.
	public VisibilityElement(Long visibilityId, String brandId, String skuId, String unitId, String locId, String imageName, 
			String imageData,String imageLocalUri,String outletId)
	{
		this.visibilityElementId=visibilityId;
		this.BrandId=brandId;
		this.skuId=skuId;
		this.unitId=unitId;
		this.locId=locId;
		this.imageName=imageName;
		this.imageData=imageData;
		this.imageLocalUri=imageLocalUri;
		this.OutletId=outletId;
		
	}
	

	@JsonProperty("BrandId")
	public String getBrandId() {
		return BrandId;
	}
	
	@JsonProperty("ImageData")
	public String getImageData() {
		return imageData;
	}
	@JsonIgnore
	public String getImageLocalUri() {
		return imageLocalUri;
	}
	
	@JsonProperty("ImageName")
	public String getImageName() {
		return imageName;
	}
	
	@JsonProperty("LocId")
	public String getLocId() {
		return locId;
	}
	@JsonIgnore
	public String getOutletId() {
		return OutletId;
	}
	
	@JsonIgnore
	public String getSkuId() {
		return skuId;
	}
	@JsonProperty("UnitId")
	public String getUnitId() {
		return unitId;
	}
	public Long getVisibilityElementId() {
		return visibilityElementId;
	}
	@JsonIgnore
	public Long getVisibilityId() {
		return visibilityElementId;
	}
	
	@JsonProperty("BrandId")
	public void setBrandId(String brandId) {
		// Assigns the public field; the unqualified BrandId here is the field, since the parameter
		// is the lowercase brandId.
		BrandId = brandId;
	}
	
	@JsonProperty("ImageData")
	public void setImageData(String imageData) {
		this.imageData = imageData;
	}
	
	@JsonIgnore
	public void setImageLocalUri(String imageLocalUri) {
		this.imageLocalUri = imageLocalUri;
	}
	
	@JsonProperty("ImageName")
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	@JsonProperty("LocId")
	public void setLocId(String locId) {
		this.locId = locId;
	}
	@JsonIgnore
	public void setOutletId(String outletId) {
		// Assigns the public OutletId field, which the lowercase parameter name outletId keeps
		// distinct.
		OutletId = outletId;
	}
	
	@JsonIgnore
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	@JsonProperty("UnitId")
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	// Writes the same field as setVisibilityId, so the two setters are interchangeable.
	public void setVisibilityElementId(Long visibilityId) {
		this.visibilityElementId = visibilityId;
	}
	
	@JsonIgnore
	public void setVisibilityId(Long visibilityId) {
		this.visibilityElementId = visibilityId;
	}
	
	
	
}
