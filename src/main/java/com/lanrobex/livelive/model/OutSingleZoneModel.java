/*
 * Extends the raw ResponseBean, so its inherited data field is typed Object.
 */
package com.lanrobex.livelive.model;

public class OutSingleZoneModel extends ResponseBean {
}
