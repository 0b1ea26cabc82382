package com.dorderia.core;

/**
 * A batch of stored events ready for upload: the events joined with newlines, and their row ids in
 * the same order.
 */
final class EventBatch {
    final String data;
    final String[] ids;

    EventBatch(String data, String[] ids) {
        this.data = data;
        this.ids = ids;
    }
}
