package com.app.android.magna.ui.adapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * The transactions list: one section per month, each a header and its transaction rows.
 */
public class TransactionsListAdapter extends SectionedRecyclerViewAdapter {
}
