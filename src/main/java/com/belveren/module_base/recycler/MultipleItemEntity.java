/*
 * Key-value item built through Builder; keys may be any object and LinkedHashMap keeps insertion
 * order.
 */
package com.belveren.module_base.recycler;

import java.util.LinkedHashMap;

/**
 * 多布局列表的一项：按字段名（MultipleFields 等枚举）存放的任意值
 */
public class MultipleItemEntity {

    private final LinkedHashMap<Object, Object> fields;

    private MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        this.fields = fields;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public <T> T getField(Object key) {
        // Missing keys give null; the cast is unchecked, so a wrong T fails at the caller's
        // assignment.
        return (T) fields.get(key);
    }

    public static class Builder {
        private final LinkedHashMap<Object, Object> fields = new LinkedHashMap<>();

        public Builder setField(Object key, Object value) {
            fields.put(key, value);
            return this;
        }

        public MultipleItemEntity build() {
            // Hands over the builder's own map, not a copy, so a setField after build also changes
            // the built item.
            return new MultipleItemEntity(fields);
        }
    }
}
