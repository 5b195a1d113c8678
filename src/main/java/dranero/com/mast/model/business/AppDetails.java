/*
 * App version information read from JSON: the current and minimum supported version numbers, the
 * upgrade messages, and a status code and message.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppDetails {
	/**
	 * There are no setters, so Jackson fills these private fields directly through their
	 * annotations. An absent version key leaves the int at 0.
	 */
	@JsonProperty("CurrentVersion")
	private int currentVersion;

	@JsonProperty("MinimumVersionSupported")
	private int minimumVersionSupported;

	@JsonProperty("ForceUpgradeMessage")
	private String forceUpgradeMessage;

	@JsonProperty("AppUpgradeMessage")
	private String appUpgradeMessage;

	@JsonProperty("StatusCode")
	private String statusCode;

	@JsonProperty("StatusMessage")
	private String statusMessage;

	public String getAppUpgradeMessage() {
		return appUpgradeMessage;
	}

	public int getCurrentVersion() {
		return currentVersion;
	}

	public String getForceUpgradeMessage() {
		return forceUpgradeMessage;
	}

	public int getMinimumVersionSupported() {
		return minimumVersionSupported;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

}
