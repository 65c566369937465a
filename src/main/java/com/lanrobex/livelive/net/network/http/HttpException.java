/*
 * Checked exception offering the four standard Exception constructors. BroadcastManager catches it
 * around JsonMananger.beanToJson, so that call must declare it.
 */
package com.lanrobex.livelive.net.network.http;

public class HttpException extends Exception {

	private static final long serialVersionUID = 4010634120321127684L;

	public HttpException() {
		super();
	}
	
	public HttpException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public HttpException(String detailMessage) {
		super(detailMessage);
	}

	public HttpException(Throwable throwable) {
		super(throwable);
	}
}
