/*
 * Holds one notification as a plain bean that NotificationDataDao reads and writes. It carries an
 * id, message text and token, type, priority, sender id, region and name, a time and a read
 * status. An object built with the no-argument constructor starts with empty strings in the text
 * fields and null for the id, time and read status.
 */
package dranero.com.mast.model.business;

public class NotificationData {
	/**
	 * Stays null until the entity is inserted, when NotificationDataDao sets it from the SQLite
	 * row id.
	 */
	private Long notificationId;
	private String message ="";
	private String messageToken ="";
	private String notificationType ="";
	private String priority ="";
	private String mSenderId ="";
	private String mSenderRegion ="";
	private String mSenderName ="";
	private Long time;
	private Long readStatus;
	public NotificationData(){}
	/**
	 * Unlike the no-argument constructor, stores each argument as given, so null text arguments
	 * stay null; NotificationDataDao.readEntity passes null for each NULL column.
	 */
	public NotificationData(Long notificationId, String message, String messageToken, String notificationType,
							String priority, String mSenderId, String mSenderRegion, String mSenderName, Long time,
							Long readStatus) {
		this.notificationId =notificationId;
		this.message =message;
		this.messageToken =messageToken;
		this.notificationType =notificationType;
		this.priority =priority;
		this.mSenderId = mSenderId;
		this.mSenderRegion = mSenderRegion;
		this.mSenderName = mSenderName;
		this.time =time;
		this.readStatus =readStatus;
	}



	/**
	 * This getter and getmSenderId below return the same field, and NotificationDataDao uses the
	 * capital-M accessors.
	 */
	public String getMSenderId() {
		return mSenderId;
	}

	public String getMSenderName() {
		return mSenderName;
	}

	public String getMSenderRegion() {
		return mSenderRegion;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageToken() {
		return messageToken;
	}

	public Long getNotificationId() {
		return notificationId;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public String getPriority() {
		return priority;
	}

	public Long getReadStatus() {
		return readStatus;
	}

	public Long getTime() {
		return time;
	}

	public String getmSenderId() {
		return mSenderId;
	}

	public String getmSenderName() {
		return mSenderName;
	}

	public String getmSenderRegion() {
		return mSenderRegion;
	}

	public void setMSenderId(String mSenderId) {
		this.mSenderId = mSenderId;
	}

	public void setMSenderName(String mSenderName) {
		this.mSenderName = mSenderName;
	}

	public void setMSenderRegion(String mSenderRegion) {
		this.mSenderRegion = mSenderRegion;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageToken(String messageToken) {
		this.messageToken = messageToken;
	}

	public void setNotificationId(Long notificationId) {
		this.notificationId = notificationId;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setReadStatus(Long readStatus) {
		this.readStatus = readStatus;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	/**
	 * Writes the same field as setMSenderId, just as setmSenderName and setmSenderRegion share
	 * fields with their capital-M twins.
	 */
	public void setmSenderId(String mSenderId) {
		this.mSenderId = mSenderId;
	}

	public void setmSenderName(String mSenderName) {
		this.mSenderName = mSenderName;
	}

	public void setmSenderRegion(String mSenderRegion) {
		this.mSenderRegion = mSenderRegion;
	}
}
