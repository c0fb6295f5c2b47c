/*
 * Holds one selectable item with a code, a text value, two counts and two flags, and gives it
 * value semantics. equals and hashCode read the same six fields through the getters, so two
 * instances with equal fields match and hash alike. The setters leave every field mutable, so an
 * instance changed after being put into a hash-based collection may no longer be found there.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

@Keep
public class CompetitionLoaclBean {

    private String code;
    private boolean location;
    private int matchLiveNum;
    private String value;
    private int focusCount;
    private boolean selected;

    public CompetitionLoaclBean(String code, boolean location, int matchLiveNum, String value, int focusCount, boolean selected) {
        this.code = code;
        this.location = location;
        this.matchLiveNum = matchLiveNum;
        this.value = value;
        this.focusCount = focusCount;
        this.selected = selected;
    }

    public CompetitionLoaclBean() {
    }

    /**
     * Sets only value and selected; code stays null, location stays false and both counts stay 0.
     */
    public CompetitionLoaclBean(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to demand its own type
     * will not equal a plain instance, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompetitionLoaclBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompetitionLoaclBean)) return false;
        final CompetitionLoaclBean other = (CompetitionLoaclBean) o;
        if (!other.canEqual(this)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Null-aware comparison: two null codes count as equal, while one null and one non-null
        // code do not.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        if (this.isLocation() != other.isLocation()) return false;
        if (this.getMatchLiveNum() != other.getMatchLiveNum()) return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value))
            return false;
        if (this.getFocusCount() != other.getFocusCount()) return false;
        if (this.isSelected() != other.isSelected()) return false;
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public int getFocusCount() {
        return this.focusCount;
    }

    public int getMatchLiveNum() {
        return this.matchLiveNum;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $code = this.getCode();
        // Each field is folded in as result*59 plus its share, with null strings adding 43 and
        // booleans adding 79 or 97; a null code gives 1*59+43 = 102 after this step. Overflow
        // wraps silently, which does not matter for hashing.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        result = result * PRIME + (this.isLocation() ? 79 : 97);
        result = result * PRIME + this.getMatchLiveNum();
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        result = result * PRIME + this.getFocusCount();
        result = result * PRIME + (this.isSelected() ? 79 : 97);
        return result;
    }

    public boolean isLocation() {
        return this.location;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public void setMatchLiveNum(int matchLiveNum) {
        this.matchLiveNum = matchLiveNum;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CompetitionLoaclBean(code=" + this.getCode() + ", location=" + this.isLocation() + ", matchLiveNum=" + this.getMatchLiveNum() + ", value=" + this.getValue() + ", focusCount=" + this.getFocusCount() + ", selected=" + this.isSelected() + ")";
    }
}
