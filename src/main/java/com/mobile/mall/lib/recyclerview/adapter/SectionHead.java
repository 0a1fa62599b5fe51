package com.mobile.mall.lib.recyclerview.adapter;

import java.util.List;

/**
 * One section of a sectioned list: its type and its items. Sections sort by ascending type, which
 * is the order the screens show them in (home: banner 1 … goods 6; goods detail: pictures 1 …
 * description 4).
 */
public class SectionHead<T> implements Comparable<SectionHead> {

    private int type;
    private List<T> sectionItems;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<T> getSectionItems() {
        return sectionItems;
    }

    public void setSectionItems(List<T> sectionItems) {
        this.sectionItems = sectionItems;
    }

    @Override
    public int compareTo(SectionHead other) {
        return Integer.compare(type, other.type);
    }
}
