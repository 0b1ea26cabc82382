/*
 * Checked exception that pairs a message with an optional error type and numeric code;
 * constructors that omit them leave the type null and the code 0.
 */
package com.dorderia.errors;

public class MktoException extends Throwable {
	private int errorCode = 0;
	private String errorType;

	public MktoException(String message) {
		super(message);
	}
	
	public MktoException(String message, String errorType, int errorCode) {
		super(message);
		this.errorType = errorType;
		this.errorCode = errorCode;
	}
	
	public MktoException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public String getErrorType() {
		return errorType;
	}
}
