/*
 * Contract for loading paged partner listings and the list of category names, each request scoped
 * to an Account supplied as an observable.
 */
package com.app.android.magna.net.service.partners;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.PartnersItem;

import java.util.List;

import rx.Observable;

/**
 * Abstraction of service that deals with Partners
 */
public interface PartnersService {

    /**
     * Emits the mapped partners paired with the raw response data, which also carries totalPages.
     */
    Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> list(int pageNumber, int pageSize, String categoryId, int catId, String country, String uuid, Observable<Account> account, String languageCode);

    Observable<String[]> categoryList(Observable<Account> account);

}
