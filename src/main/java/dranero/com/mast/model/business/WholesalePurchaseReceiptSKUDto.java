/*
 * Holds one SKU entry of a purchase receipt, and serves both as a Jackson JSON object and as the
 * row type of WholesalePurchaseReceiptSKUDtoDao. The SKU and brand fields come from JSON. The id
 * and outletId fields are marked @JsonIgnore, so they exist only for storage and are filled by the
 * DAO or by the caller. The nested list of invoices is carried only in JSON, because the DAO has
 * no column for it.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WholesalePurchaseReceiptSKUDto implements Serializable{
	
	/**
	 * Ignored by Jackson both when reading and when writing, so JSON input never sets outletId or
	 * the database key, and output never shows them.
	 */
	@JsonIgnore
	private String outletId;
	@JsonIgnore
	private Long id;
	
	@JsonProperty("SkuId")
	private String skuId;
	@JsonProperty("SkuName")
	private String skuName;
	@JsonProperty("GroupName")
	private String groupName;
	@JsonProperty("ProductCompanyCode")
	private String productCompanyCode;
	@JsonProperty("Measure")
	private String measure;
	@JsonProperty("BrandId")
	private String brandId;
	@JsonProperty("BrandName")
	private String brandName;
	
    /**
     * Not stored by the DAO, so objects read back from the database have this list set to null.
     */
    @JsonProperty("WholesaleInvoiceDto")
    private List<WholesaleInvoiceDto> wholesaleInvoiceDto = null;

	/**
	 * Jackson needs this no-argument constructor to create an instance before calling the setters.
	 */
	public WholesalePurchaseReceiptSKUDto(){}
	
	

	/**
	 * Argument order follows the DAO's columns, with id first and outletId last; the DAO's
	 * readEntity relies on this order, and the invoice list is left null.
	 */
	public WholesalePurchaseReceiptSKUDto(Long id, String skuId, String skuName, String groupName,
			String productCompanyCode, String measure, String brandId, String brandName, String outletId) {
		super();
		this.id = id;
		this.skuId = skuId;
		this.skuName = skuName;
		this.groupName = groupName;
		this.productCompanyCode = productCompanyCode;
		this.measure = measure;
		this.brandId = brandId;
		this.brandName = brandName;
		this.outletId = outletId;
	}



	@JsonProperty("BrandId")
	public String getBrandId() {
		return brandId;
	}
    @JsonProperty("BrandName")
	public String getBrandName() {
		return brandName;
	}
    @JsonProperty("GroupName")
	public String getGroupName() {
		return groupName;
	}
    /**
     * The annotation on the getter as well keeps id out of the JSON output, matching the ignored
     * field.
     */
    @JsonIgnore
	public Long getId() {
		return id;
	}
    @JsonProperty("Measure")
	public String getMeasure() {
		return measure;
	}
    @JsonIgnore
	public String getOutletId() {
		return outletId;
	}
    @JsonProperty("ProductCompanyCode")
	public String getProductCompanyCode() {
		return productCompanyCode;
	}
    @JsonProperty("SkuId")
	public String getSkuId() {
		return skuId;
	}
    @JsonProperty("SkuName")
	public String getSkuName() {
		return skuName;
	}

	 	@JsonProperty("WholesaleInvoiceDto")
	    public List<WholesaleInvoiceDto> getWholesaleInvoiceDto() {
	        return wholesaleInvoiceDto;
	    }



	    @JsonProperty("BrandId")
		public void setBrandId(String brandId) {
			this.brandId = brandId;
		}
	    @JsonProperty("BrandName")
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
	    @JsonProperty("GroupName")
		public void setGroupName(String groupName) {
			this.groupName = groupName;
		}
	    @JsonIgnore
		public void setId(Long id) {
			this.id = id;
		}
	    @JsonProperty("Measure")
		public void setMeasure(String measure) {
			this.measure = measure;
		}
	    @JsonIgnore
		public void setOutletId(String outletId) {
			this.outletId = outletId;
		}
	    @JsonProperty("ProductCompanyCode")
		public void setProductCompanyCode(String productCompanyCode) {
			this.productCompanyCode = productCompanyCode;
		}
	    @JsonProperty("SkuId")
		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}
	    @JsonProperty("SkuName")
		public void setSkuName(String skuName) {
			this.skuName = skuName;
		}
        @JsonProperty("WholesaleInvoiceDto")
        public void setWholesaleInvoiceDto(List<WholesaleInvoiceDto> wholesaleInvoiceDto) {
            this.wholesaleInvoiceDto = wholesaleInvoiceDto;
        }

}
