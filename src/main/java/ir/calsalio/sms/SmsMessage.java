/*
 * Holds one row as read by SmsRepository; only like can change after construction, and update
 * writes it back by id.
 */
package ir.calsalio.sms;

/**
 * One row of table "data": its id, text (sms), section (sub) and like (fav).
 */
public final class SmsMessage {
	/**
	 * Package-visible so SmsRepository can match the row by id without a public getter.
	 */
	final long id;
	private final String text;
	private final String title;
	private int like;

	SmsMessage(long id, String text, String title, int like) {
		this.id = id;
		this.text = text;
		this.title = title;
		this.like = like;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public int getLike() {
		return like;
	}

	public void setLike(int like) {
		this.like = like;
	}
}
