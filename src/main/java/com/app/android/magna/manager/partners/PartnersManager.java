/*
 * Contract for fetching a page of partners filtered by keyword, category and sort, each list
 * paired with the response's data block, and for fetching the category names.
 */
package com.app.android.magna.manager.partners;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.ui.model.PartnersItem;

import java.util.List;

import rx.Observable;

public interface PartnersManager {
    Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnersList(int page, int totalRecords, String keyword, int category, String categoryStr, String shortType, String language);
    Observable<String[]> categoryList();
}
