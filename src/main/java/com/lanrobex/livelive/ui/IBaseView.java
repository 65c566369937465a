/*
 * Common screen states a view shows: errors, empty data, loading, refresh end.
 */
package com.lanrobex.livelive.ui;

public interface IBaseView {
    void showNetError();
    void showNotData();
     void showNotGZ();
     void showLoading();
      void hideLoading();

     void finishRefresh();
}
