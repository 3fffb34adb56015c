package com.talrinex.data.model;

import java.util.List;

/**
 * A top-level major classification with its sub-classifications. expand is the list's own
 * open/closed state of the row.
 */
public class ProfessionalClassificationModel {
    private String name;
    private List<ChildrenBean> children;
    private boolean expand;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * A sub-classification, or at the third level a major (its id opens the major's detail).
     */
    public static class ChildrenBean {
        private String id;
        private String name;
        private List<ChildrenBean> children;
        private boolean expand;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
