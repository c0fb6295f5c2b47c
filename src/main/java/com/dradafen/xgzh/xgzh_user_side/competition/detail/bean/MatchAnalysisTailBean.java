/*
 * Holds the data for one match analysis as plain mutable objects: three ratio groups (eye, feather
 * and area), each with a round id and three lists of name/percentage entries for the top ten, top
 * 100 and top 600 tiers, plus a maximum, three average-speed strings and a list of rank/speed
 * points. No values are computed or checked here; every field is a String, a nested bean or a list
 * of beans. Each bean's equals and hashCode walk the same fields in the same order and step into
 * nested beans and lists. Two beans are equal only when every field is equal.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MatchAnalysisTailBean {

    /**
     * Eye ratio group; null until set, and equals, hashCode and toString all accept a null here.
     */
    private EyeRatioBean eyeRatio;
    /**
     * Feather ratio group, typed with the X-suffixed nested classes rather than the eye group's
     * entry types.
     */
    private FeatherRatioBean featherRatio;
    /**
     * Kept as text and never parsed here, so "10" and "10.0" count as different values in equals.
     */
    private String maximum;
    /**
     * Area ratio group; it has its own nested entry types, distinct from the eye group's despite
     * the same simple names.
     */
    private PigeonAreaRatioBean pigeonAreaRatio;
    /**
     * The three average speeds are stored as strings, so any number format the producer sends is
     * kept unchanged.
     */
    private String top100AverageSpeed;
    private String top600AverageSpeed;
    private String topTenAverageSpeed;
    /**
     * Ordered rank/speed points; list order matters for equality because List.equals compares
     * element by element.
     */
    private List<SpeedLineChartBean> speedLineChart;

    /**
     * Part of the canEqual protocol: equals asks the other object whether it accepts this one, so
     * a subclass that overrides canEqual to accept only its own type can refuse equality with a
     * plain instance and keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MatchAnalysisTailBean;
    }

    /**
     * Compares all eight fields in declaration order and stops at the first difference; a null
     * field equals only a null field on the other side.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-cuts the field walk, which also covers comparing an object with
        // itself when fields are null.
        if (o == this) return true;
        // Also returns false for a null argument, because instanceof is false for null.
        if (!(o instanceof MatchAnalysisTailBean)) return false;
        final MatchAnalysisTailBean other = (MatchAnalysisTailBean) o;
        // Calls canEqual on the other object rather than on this one, so the other side's subclass
        // rules decide too.
        if (!other.canEqual(this)) return false;
        final Object this$eyeRatio = this.getEyeRatio();
        final Object other$eyeRatio = other.getEyeRatio();
        // Null-aware compare: both null passes, exactly one null fails, otherwise the nested
        // bean's own equals decides, which walks its round id and lists.
        if (this$eyeRatio == null ? other$eyeRatio != null : !this$eyeRatio.equals(other$eyeRatio)) return false;
        final Object this$featherRatio = this.getFeatherRatio();
        final Object other$featherRatio = other.getFeatherRatio();
        if (this$featherRatio == null ? other$featherRatio != null : !this$featherRatio.equals(other$featherRatio))
            return false;
        final Object this$maximum = this.getMaximum();
        final Object other$maximum = other.getMaximum();
        if (this$maximum == null ? other$maximum != null : !this$maximum.equals(other$maximum)) return false;
        final Object this$pigeonAreaRatio = this.getPigeonAreaRatio();
        final Object other$pigeonAreaRatio = other.getPigeonAreaRatio();
        if (this$pigeonAreaRatio == null ? other$pigeonAreaRatio != null : !this$pigeonAreaRatio.equals(other$pigeonAreaRatio))
            return false;
        final Object this$top100AverageSpeed = this.getTop100AverageSpeed();
        final Object other$top100AverageSpeed = other.getTop100AverageSpeed();
        if (this$top100AverageSpeed == null ? other$top100AverageSpeed != null : !this$top100AverageSpeed.equals(other$top100AverageSpeed))
            return false;
        final Object this$top600AverageSpeed = this.getTop600AverageSpeed();
        final Object other$top600AverageSpeed = other.getTop600AverageSpeed();
        if (this$top600AverageSpeed == null ? other$top600AverageSpeed != null : !this$top600AverageSpeed.equals(other$top600AverageSpeed))
            return false;
        final Object this$topTenAverageSpeed = this.getTopTenAverageSpeed();
        final Object other$topTenAverageSpeed = other.getTopTenAverageSpeed();
        if (this$topTenAverageSpeed == null ? other$topTenAverageSpeed != null : !this$topTenAverageSpeed.equals(other$topTenAverageSpeed))
            return false;
        final Object this$speedLineChart = this.getSpeedLineChart();
        final Object other$speedLineChart = other.getSpeedLineChart();
        // An empty list and a null list are not equal here, because only the null-versus-null case
        // passes without calling List.equals.
        if (this$speedLineChart == null ? other$speedLineChart != null : !this$speedLineChart.equals(other$speedLineChart))
            return false;
        // Reached only when every field matched, so equal beans also get equal hashCode results
        // below.
        return true;
    }

    public EyeRatioBean getEyeRatio() {
        return this.eyeRatio;
    }

    public FeatherRatioBean getFeatherRatio() {
        return this.featherRatio;
    }

    public String getMaximum() {
        return this.maximum;
    }

    public PigeonAreaRatioBean getPigeonAreaRatio() {
        return this.pigeonAreaRatio;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and change its hashCode.
     */
    public List<SpeedLineChartBean> getSpeedLineChart() {
        return this.speedLineChart;
    }

    public String getTop100AverageSpeed() {
        return this.top100AverageSpeed;
    }

    public String getTop600AverageSpeed() {
        return this.top600AverageSpeed;
    }

    public String getTopTenAverageSpeed() {
        return this.topTenAverageSpeed;
    }

    /**
     * Folds the eight fields, in the same order as equals, into one int as result = result * 59 +
     * fieldHash, using 43 for a null field.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 makes field order count: swapping the values of two fields usually
        // gives a different hash.
        final int PRIME = 59;
        // Starting at 1 rather than 0 makes a leading null field still change the result, since 1
        // * 59 + 43 = 102.
        int result = 1;
        final Object $eyeRatio = this.getEyeRatio();
        // With every field null the steps run 1, 102, 6061, 357642, 21100921, 1244954382, after
        // which the int multiplication passes the int range and wraps; Java int arithmetic wraps
        // without an error, so the value stays usable as a hash.
        result = result * PRIME + ($eyeRatio == null ? 43 : $eyeRatio.hashCode());
        final Object $featherRatio = this.getFeatherRatio();
        result = result * PRIME + ($featherRatio == null ? 43 : $featherRatio.hashCode());
        final Object $maximum = this.getMaximum();
        result = result * PRIME + ($maximum == null ? 43 : $maximum.hashCode());
        final Object $pigeonAreaRatio = this.getPigeonAreaRatio();
        result = result * PRIME + ($pigeonAreaRatio == null ? 43 : $pigeonAreaRatio.hashCode());
        final Object $top100AverageSpeed = this.getTop100AverageSpeed();
        result = result * PRIME + ($top100AverageSpeed == null ? 43 : $top100AverageSpeed.hashCode());
        final Object $top600AverageSpeed = this.getTop600AverageSpeed();
        result = result * PRIME + ($top600AverageSpeed == null ? 43 : $top600AverageSpeed.hashCode());
        final Object $topTenAverageSpeed = this.getTopTenAverageSpeed();
        result = result * PRIME + ($topTenAverageSpeed == null ? 43 : $topTenAverageSpeed.hashCode());
        final Object $speedLineChart = this.getSpeedLineChart();
        // For the list, List.hashCode combines its elements' hashes in order, so each
        // SpeedLineChartBean's own hashCode feeds in.
        result = result * PRIME + ($speedLineChart == null ? 43 : $speedLineChart.hashCode());
        // The result depends on current field values, so a bean changed after being put in a
        // hash-based collection lands in a different bucket from the one it was stored in.
        return result;
    }

    public void setEyeRatio(final EyeRatioBean eyeRatio) {
        this.eyeRatio = eyeRatio;
    }

    public void setFeatherRatio(final FeatherRatioBean featherRatio) {
        this.featherRatio = featherRatio;
    }

    public void setMaximum(final String maximum) {
        this.maximum = maximum;
    }

    public void setPigeonAreaRatio(final PigeonAreaRatioBean pigeonAreaRatio) {
        this.pigeonAreaRatio = pigeonAreaRatio;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list by the caller are
     * visible through this bean.
     */
    public void setSpeedLineChart(final List<SpeedLineChartBean> speedLineChart) {
        this.speedLineChart = speedLineChart;
    }

    /**
     * No validation or trimming happens in any setter, so null or an empty string is stored as
     * given.
     */
    public void setTop100AverageSpeed(final String top100AverageSpeed) {
        this.top100AverageSpeed = top100AverageSpeed;
    }

    public void setTop600AverageSpeed(final String top600AverageSpeed) {
        this.top600AverageSpeed = top600AverageSpeed;
    }

    public void setTopTenAverageSpeed(final String topTenAverageSpeed) {
        this.topTenAverageSpeed = topTenAverageSpeed;
    }

    /**
     * Builds a debug string with every field; nested beans and lists add their own toString
     * output, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "MatchAnalysisTailBean(eyeRatio=" + this.getEyeRatio() + ", featherRatio=" + this.getFeatherRatio() + ", maximum=" + this.getMaximum() + ", pigeonAreaRatio=" + this.getPigeonAreaRatio() + ", top100AverageSpeed=" + this.getTop100AverageSpeed() + ", top600AverageSpeed=" + this.getTop600AverageSpeed() + ", topTenAverageSpeed=" + this.getTopTenAverageSpeed() + ", speedLineChart=" + this.getSpeedLineChart() + ")";
    }

    /**
     * Leaves every field null, which is why all the methods above accept null fields.
     */
    public MatchAnalysisTailBean() {
    }

    /**
     * Parameter order follows the field order; the three average-speed strings sit next to each
     * other and share a type, so passing them in the wrong order still compiles and just stores
     * them in the wrong fields.
     */
    public MatchAnalysisTailBean(final EyeRatioBean eyeRatio, final FeatherRatioBean featherRatio, final String maximum, final PigeonAreaRatioBean pigeonAreaRatio, final String top100AverageSpeed, final String top600AverageSpeed, final String topTenAverageSpeed, final List<SpeedLineChartBean> speedLineChart) {
        this.eyeRatio = eyeRatio;
        this.featherRatio = featherRatio;
        this.maximum = maximum;
        this.pigeonAreaRatio = pigeonAreaRatio;
        this.top100AverageSpeed = top100AverageSpeed;
        this.top600AverageSpeed = top600AverageSpeed;
        this.topTenAverageSpeed = topTenAverageSpeed;
        this.speedLineChart = speedLineChart;
    }

    /**
     * Eye ratio group: a round id plus three tier lists, each entry a name with a percentage.
     */
    @Keep
    public static class EyeRatioBean {

        /**
         * Round id kept as a string and compared as text.
         */
        private String roundId;
        /**
         * Each tier list has its own element type, so entries cannot be moved between tiers
         * without converting them, even though all three types hold the same two fields.
         */
        private List<Top100PercentBean> top100Percent;
        private List<Top600PercentBean> top600Percent;
        private List<TopTenPercentBean> topTenPercent;

        /**
         * Accepts only EyeRatioBean instances, so an area or feather group with identical contents
         * is never equal to this one.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof EyeRatioBean;
        }

        /**
         * Compares round id, then the top 100, top 600 and top ten lists, in that order, returning
         * false at the first mismatch.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof EyeRatioBean)) return false;
            final EyeRatioBean other = (EyeRatioBean) o;
            // Lets a subclass of the other object refuse the comparison before any field is read.
            if (!other.canEqual(this)) return false;
            final Object this$roundId = this.getRoundId();
            final Object other$roundId = other.getRoundId();
            // Round ids must match exactly; both null counts as a match.
            if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) return false;
            final Object this$top100Percent = this.getTop100Percent();
            final Object other$top100Percent = other.getTop100Percent();
            // List.equals requires the same size and pairwise-equal elements in the same order, so
            // a reordered list makes the groups unequal.
            if (this$top100Percent == null ? other$top100Percent != null : !this$top100Percent.equals(other$top100Percent))
                return false;
            final Object this$top600Percent = this.getTop600Percent();
            final Object other$top600Percent = other.getTop600Percent();
            if (this$top600Percent == null ? other$top600Percent != null : !this$top600Percent.equals(other$top600Percent))
                return false;
            final Object this$topTenPercent = this.getTopTenPercent();
            final Object other$topTenPercent = other.getTopTenPercent();
            if (this$topTenPercent == null ? other$topTenPercent != null : !this$topTenPercent.equals(other$topTenPercent))
                return false;
            // All four fields matched, so hashCode below, built from the same four fields, gives
            // the same result for both.
            return true;
        }

        public String getRoundId() {
            return this.roundId;
        }

        /**
         * Returns the live list; editing it changes this bean's equality and hash.
         */
        public List<Top100PercentBean> getTop100Percent() {
            return this.top100Percent;
        }

        public List<Top600PercentBean> getTop600Percent() {
            return this.top600Percent;
        }

        public List<TopTenPercentBean> getTopTenPercent() {
            return this.topTenPercent;
        }

        /**
         * With all four fields null the steps give 1, 102, 6061, 357642 and finally 21100921.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $roundId = this.getRoundId();
            result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
            final Object $top100Percent = this.getTop100Percent();
            result = result * PRIME + ($top100Percent == null ? 43 : $top100Percent.hashCode());
            final Object $top600Percent = this.getTop600Percent();
            result = result * PRIME + ($top600Percent == null ? 43 : $top600Percent.hashCode());
            final Object $topTenPercent = this.getTopTenPercent();
            result = result * PRIME + ($topTenPercent == null ? 43 : $topTenPercent.hashCode());
            return result;
        }

        public void setRoundId(final String roundId) {
            this.roundId = roundId;
        }

        /**
         * The list is stored by reference, not copied.
         */
        public void setTop100Percent(final List<Top100PercentBean> top100Percent) {
            this.top100Percent = top100Percent;
        }

        public void setTop600Percent(final List<Top600PercentBean> top600Percent) {
            this.top600Percent = top600Percent;
        }

        public void setTopTenPercent(final List<TopTenPercentBean> topTenPercent) {
            this.topTenPercent = topTenPercent;
        }

        /**
         * Prints the nested class path so the output shows which tier and group a value came from.
         */
        @Override
        public String toString() {
            return "MatchAnalysisTailBean.EyeRatioBean(roundId=" + this.getRoundId() + ", top100Percent=" + this.getTop100Percent() + ", top600Percent=" + this.getTop600Percent() + ", topTenPercent=" + this.getTopTenPercent() + ")";
        }

        /**
         * All four fields start null.
         */
        public EyeRatioBean() {
        }

        /**
         * Arguments are stored in order: round id, then the top 100, top 600 and top ten lists.
         */
        public EyeRatioBean(final String roundId, final List<Top100PercentBean> top100Percent, final List<Top600PercentBean> top600Percent, final List<TopTenPercentBean> topTenPercent) {
            this.roundId = roundId;
            this.top100Percent = top100Percent;
            this.top600Percent = top600Percent;
            this.topTenPercent = topTenPercent;
        }

        /**
         * One entry in the eye group's top 100 tier: a name and a percentage, both plain strings.
         */
        @Keep
        public static class Top100PercentBean {

            /**
             * Compared by exact text, so case and spacing differences make entries unequal.
             */
            private String name;
            /**
             * Kept as text, so "5" and "5.0" are different values.
             */
            private String percentage;

            /**
             * Restricts equality to this exact nested type; the area group's Top100PercentBean is
             * a separate class and never matches.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top100PercentBean;
            }

            /**
             * Two entries are equal when both name and percentage match, with null matching only
             * null.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top100PercentBean)) return false;
                final Top100PercentBean other = (Top100PercentBean) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                // A name mismatch returns at once, so percentage is not read.
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                // Percentage is compared as a string, not as a number.
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Two fields give two steps; with both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 =
             * 6061.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                // For example name "a" has String hash 97, giving 1 * 59 + 97 = 156; a null
                // percentage then gives 156 * 59 + 43 = 9247.
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            /**
             * Prints the nested class path with both fields, showing null as "null".
             */
            @Override
            public String toString() {
                return "MatchAnalysisTailBean.EyeRatioBean.Top100PercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            /**
             * Both fields start null.
             */
            public Top100PercentBean() {
            }

            /**
             * Name first, percentage second; both are Strings, so swapped arguments still compile.
             */
            public Top100PercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Entry in the eye group's top 600 tier; same two fields as the top 100 entry, but a
         * separate type, so the two are never equal.
         */
        @Keep
        public static class Top600PercentBean {

            private String name;
            private String percentage;

            /**
             * Accepts only Top600PercentBean of the eye group.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top600PercentBean;
            }

            /**
             * Matches on name and percentage with the same null rules as the other entry types.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top600PercentBean)) return false;
                final Top600PercentBean other = (Top600PercentBean) o;
                // The other object's canEqual runs first, so its subclass can reject the
                // comparison.
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Same 59-based fold as the other entries, so an all-null entry hashes to 6061 here
             * too; equal hashes across types do not make them equal.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            /**
             * The class path in the text tells this tier apart from the other two in logs.
             */
            @Override
            public String toString() {
                return "MatchAnalysisTailBean.EyeRatioBean.Top600PercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public Top600PercentBean() {
            }

            /**
             * Name first, then percentage.
             */
            public Top600PercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Entry in the eye group's top ten tier, shaped like the other two tiers.
         */
        @Keep
        public static class TopTenPercentBean {

            private String name;
            private String percentage;

            /**
             * Keeps top ten entries from ever equalling top 100 or top 600 entries with the same
             * text.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof TopTenPercentBean;
            }

            /**
             * Name is checked before percentage; the first mismatch ends the compare.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof TopTenPercentBean)) return false;
                final TopTenPercentBean other = (TopTenPercentBean) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Name hash is folded first, then percentage, so swapping their values usually changes
             * the result.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            /**
             * Null fields print as "null".
             */
            @Override
            public String toString() {
                return "MatchAnalysisTailBean.EyeRatioBean.TopTenPercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public TopTenPercentBean() {
            }

            /**
             * Stores both strings unchanged.
             */
            public TopTenPercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }
    }

    /**
     * Feather ratio group; same shape as the eye group, but its lists hold the X-suffixed entry
     * classes declared inside it.
     */
    @Keep
    public static class FeatherRatioBean {

        private String roundId;
        /**
         * Element type is Top100PercentBeanX, so eye group entries cannot be put in here.
         */
        private List<Top100PercentBeanX> top100Percent;
        private List<Top600PercentBeanX> top600Percent;
        private List<TopTenPercentBeanX> topTenPercent;

        /**
         * Only FeatherRatioBean passes, so an eye group with the same contents is unequal.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof FeatherRatioBean;
        }

        /**
         * Walks round id, top 100, top 600 and top ten in that order, the same order hashCode
         * uses.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof FeatherRatioBean)) return false;
            final FeatherRatioBean other = (FeatherRatioBean) o;
            if (!other.canEqual(this)) return false;
            final Object this$roundId = this.getRoundId();
            final Object other$roundId = other.getRoundId();
            if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) return false;
            final Object this$top100Percent = this.getTop100Percent();
            final Object other$top100Percent = other.getTop100Percent();
            // Null on both sides passes; otherwise List.equals compares the entries in order.
            if (this$top100Percent == null ?
                    other$top100Percent != null :
                    !this$top100Percent.equals(other$top100Percent))
                return false;
            final Object this$top600Percent = this.getTop600Percent();
            final Object other$top600Percent = other.getTop600Percent();
            if (this$top600Percent == null ?
                    other$top600Percent != null :
                    !this$top600Percent.equals(other$top600Percent))
                return false;
            final Object this$topTenPercent = this.getTopTenPercent();
            final Object other$topTenPercent = other.getTopTenPercent();
            if (this$topTenPercent == null ?
                    other$topTenPercent != null :
                    !this$topTenPercent.equals(other$topTenPercent))
                return false;
            return true;
        }

        public String getRoundId() {
            return this.roundId;
        }

        public List<Top100PercentBeanX> getTop100Percent() {
            return this.top100Percent;
        }

        public List<Top600PercentBeanX> getTop600Percent() {
            return this.top600Percent;
        }

        public List<TopTenPercentBeanX> getTopTenPercent() {
            return this.topTenPercent;
        }

        /**
         * With four null fields this gives 21100921, the same as an all-null eye group, although
         * the two are not equal.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $roundId = this.getRoundId();
            result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
            final Object $top100Percent = this.getTop100Percent();
            result = result * PRIME + ($top100Percent == null ? 43 : $top100Percent.hashCode());
            final Object $top600Percent = this.getTop600Percent();
            result = result * PRIME + ($top600Percent == null ? 43 : $top600Percent.hashCode());
            final Object $topTenPercent = this.getTopTenPercent();
            result = result * PRIME + ($topTenPercent == null ? 43 : $topTenPercent.hashCode());
            return result;
        }

        public void setRoundId(final String roundId) {
            this.roundId = roundId;
        }

        /**
         * Keeps the caller's list reference.
         */
        public void setTop100Percent(final List<Top100PercentBeanX> top100Percent) {
            this.top100Percent = top100Percent;
        }

        public void setTop600Percent(final List<Top600PercentBeanX> top600Percent) {
            this.top600Percent = top600Percent;
        }

        public void setTopTenPercent(final List<TopTenPercentBeanX> topTenPercent) {
            this.topTenPercent = topTenPercent;
        }

        /**
         * Output lists the round id and all three tiers with their entries.
         */
        @Override
        public String toString() {
            return "MatchAnalysisTailBean.FeatherRatioBean(roundId=" + this.getRoundId() + ", top100Percent=" + this.getTop100Percent() + ", top600Percent=" + this.getTop600Percent() + ", topTenPercent=" + this.getTopTenPercent() + ")";
        }

        public FeatherRatioBean() {
        }

        /**
         * Arguments follow field order: round id, then the top 100, top 600 and top ten lists.
         */
        public FeatherRatioBean(final String roundId, final List<Top100PercentBeanX> top100Percent, final List<Top600PercentBeanX> top600Percent, final List<TopTenPercentBeanX> topTenPercent) {
            this.roundId = roundId;
            this.top100Percent = top100Percent;
            this.top600Percent = top600Percent;
            this.topTenPercent = topTenPercent;
        }

        /**
         * Feather group's top 100 entry: a name and a percentage string.
         */
        @Keep
        public static class Top100PercentBeanX {

            private String name;
            private String percentage;

            /**
             * Accepts only this X-suffixed type.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top100PercentBeanX;
            }

            /**
             * Equal when name and percentage both match, null matching only null.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top100PercentBeanX)) return false;
                final Top100PercentBeanX other = (Top100PercentBeanX) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Fold: result starts at 1, then 59 times result plus each field hash, or plus 43 for
             * null.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            /**
             * Output includes the nested path through FeatherRatioBean.
             */
            @Override
            public String toString() {
                return "MatchAnalysisTailBean.FeatherRatioBean.Top100PercentBeanX(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public Top100PercentBeanX() {
            }

            /**
             * Name first, then percentage.
             */
            public Top100PercentBeanX(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Feather group's top 600 entry.
         */
        @Keep
        public static class Top600PercentBeanX {

            private String name;
            private String percentage;

            /**
             * Keeps it apart from the top 100 and top ten feather entries.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top600PercentBeanX;
            }

            /**
             * Name then percentage; exact text matching.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top600PercentBeanX)) return false;
                final Top600PercentBeanX other = (Top600PercentBeanX) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Both fields null gives 6061, as traced for the eye entries.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            @Override
            public String toString() {
                return "MatchAnalysisTailBean.FeatherRatioBean.Top600PercentBeanX(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public Top600PercentBeanX() {
            }

            /**
             * Both strings stored as passed, nulls included.
             */
            public Top600PercentBeanX(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Feather group's top ten entry.
         */
        @Keep
        public static class TopTenPercentBeanX {

            private String name;
            private String percentage;

            /**
             * Accepts only TopTenPercentBeanX.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof TopTenPercentBeanX;
            }

            /**
             * Same two-field rule as the other entry types.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof TopTenPercentBeanX)) return false;
                final TopTenPercentBeanX other = (TopTenPercentBeanX) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Name is folded first, then percentage.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            @Override
            public String toString() {
                return "MatchAnalysisTailBean.FeatherRatioBean.TopTenPercentBeanX(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public TopTenPercentBeanX() {
            }

            /**
             * Name first, then percentage.
             */
            public TopTenPercentBeanX(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }
    }

    /**
     * Area ratio group; its Top100PercentBean, Top600PercentBean and TopTenPercentBean are
     * declared inside it, so they are different classes from the eye group's entries with the same
     * simple names.
     */
    @Keep
    public static class PigeonAreaRatioBean {

        private String roundId;
        /**
         * Inside this class the simple name resolves to the nested
         * PigeonAreaRatioBean.Top100PercentBean; code outside must name the outer class to reach
         * the right type.
         */
        private List<Top100PercentBean> top100Percent;
        private List<Top600PercentBean> top600Percent;
        private List<TopTenPercentBean> topTenPercent;

        /**
         * Accepts only PigeonAreaRatioBean.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof PigeonAreaRatioBean;
        }

        /**
         * Compares round id and then the three tier lists in order, stopping at the first
         * difference.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof PigeonAreaRatioBean)) return false;
            final PigeonAreaRatioBean other = (PigeonAreaRatioBean) o;
            if (!other.canEqual(this)) return false;
            final Object this$roundId = this.getRoundId();
            final Object other$roundId = other.getRoundId();
            if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) return false;
            final Object this$top100Percent = this.getTop100Percent();
            final Object other$top100Percent = other.getTop100Percent();
            // An empty list does not equal a null list here.
            if (this$top100Percent == null ?
                    other$top100Percent != null :
                    !this$top100Percent.equals(other$top100Percent))
                return false;
            final Object this$top600Percent = this.getTop600Percent();
            final Object other$top600Percent = other.getTop600Percent();
            if (this$top600Percent == null ?
                    other$top600Percent != null :
                    !this$top600Percent.equals(other$top600Percent))
                return false;
            final Object this$topTenPercent = this.getTopTenPercent();
            final Object other$topTenPercent = other.getTopTenPercent();
            if (this$topTenPercent == null ?
                    other$topTenPercent != null :
                    !this$topTenPercent.equals(other$topTenPercent))
                return false;
            return true;
        }

        public String getRoundId() {
            return this.roundId;
        }

        public List<Top100PercentBean> getTop100Percent() {
            return this.top100Percent;
        }

        public List<Top600PercentBean> getTop600Percent() {
            return this.top600Percent;
        }

        public List<TopTenPercentBean> getTopTenPercent() {
            return this.topTenPercent;
        }

        /**
         * Same four-step fold as the other groups, so an all-null group gives 21100921.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $roundId = this.getRoundId();
            result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
            final Object $top100Percent = this.getTop100Percent();
            result = result * PRIME + ($top100Percent == null ? 43 : $top100Percent.hashCode());
            final Object $top600Percent = this.getTop600Percent();
            result = result * PRIME + ($top600Percent == null ? 43 : $top600Percent.hashCode());
            final Object $topTenPercent = this.getTopTenPercent();
            result = result * PRIME + ($topTenPercent == null ? 43 : $topTenPercent.hashCode());
            return result;
        }

        public void setRoundId(final String roundId) {
            this.roundId = roundId;
        }

        /**
         * Takes the area group's own entry type; a list of the eye group's entries will not
         * compile here.
         */
        public void setTop100Percent(final List<Top100PercentBean> top100Percent) {
            this.top100Percent = top100Percent;
        }

        public void setTop600Percent(final List<Top600PercentBean> top600Percent) {
            this.top600Percent = top600Percent;
        }

        public void setTopTenPercent(final List<TopTenPercentBean> topTenPercent) {
            this.topTenPercent = topTenPercent;
        }

        /**
         * Output names the area group and its tiers.
         */
        @Override
        public String toString() {
            return "MatchAnalysisTailBean.PigeonAreaRatioBean(roundId=" + this.getRoundId() + ", top100Percent=" + this.getTop100Percent() + ", top600Percent=" + this.getTop600Percent() + ", topTenPercent=" + this.getTopTenPercent() + ")";
        }

        public PigeonAreaRatioBean() {
        }

        /**
         * Round id, then the top 100, top 600 and top ten lists.
         */
        public PigeonAreaRatioBean(final String roundId, final List<Top100PercentBean> top100Percent, final List<Top600PercentBean> top600Percent, final List<TopTenPercentBean> topTenPercent) {
            this.roundId = roundId;
            this.top100Percent = top100Percent;
            this.top600Percent = top600Percent;
            this.topTenPercent = topTenPercent;
        }

        /**
         * Area group's top 100 entry: a name and a percentage.
         */
        @Keep
        public static class Top100PercentBean {

            private String name;
            private String percentage;

            /**
             * Only this nested type passes, not the eye group's Top100PercentBean.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top100PercentBean;
            }

            /**
             * Name and percentage must both match; null matches only null.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top100PercentBean)) return false;
                final Top100PercentBean other = (Top100PercentBean) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * With name "a" and a null percentage this gives 9247, traced the same way as for the
             * eye entry.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            /**
             * The class path in the output separates it from the eye group's entry with the same
             * simple name.
             */
            @Override
            public String toString() {
                return "MatchAnalysisTailBean.PigeonAreaRatioBean.Top100PercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public Top100PercentBean() {
            }

            /**
             * Name first, then percentage.
             */
            public Top100PercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Area group's top 600 entry.
         */
        @Keep
        public static class Top600PercentBean {

            private String name;
            private String percentage;

            /**
             * Accepts only PigeonAreaRatioBean.Top600PercentBean.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof Top600PercentBean;
            }

            /**
             * Exact string comparison on both fields.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof Top600PercentBean)) return false;
                final Top600PercentBean other = (Top600PercentBean) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * Folds name then percentage with multiplier 59 and 43 for null.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            @Override
            public String toString() {
                return "MatchAnalysisTailBean.PigeonAreaRatioBean.Top600PercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public Top600PercentBean() {
            }

            /**
             * Stores both values unchanged.
             */
            public Top600PercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }

        /**
         * Area group's top ten entry.
         */
        @Keep
        public static class TopTenPercentBean {

            private String name;
            private String percentage;

            /**
             * Keeps it apart from the other tiers and from the eye group's top ten entry.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof TopTenPercentBean;
            }

            /**
             * Returns false at the first field that differs.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof TopTenPercentBean)) return false;
                final TopTenPercentBean other = (TopTenPercentBean) o;
                if (!other.canEqual(this)) return false;
                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
                final Object this$percentage = this.getPercentage();
                final Object other$percentage = other.getPercentage();
                if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage))
                    return false;
                return true;
            }

            public String getName() {
                return this.name;
            }

            public String getPercentage() {
                return this.percentage;
            }

            /**
             * All-null entry hashes to 6061.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $name = this.getName();
                result = result * PRIME + ($name == null ? 43 : $name.hashCode());
                final Object $percentage = this.getPercentage();
                result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
                return result;
            }

            public void setName(final String name) {
                this.name = name;
            }

            public void setPercentage(final String percentage) {
                this.percentage = percentage;
            }

            @Override
            public String toString() {
                return "MatchAnalysisTailBean.PigeonAreaRatioBean.TopTenPercentBean(name=" + this.getName() + ", percentage=" + this.getPercentage() + ")";
            }

            public TopTenPercentBean() {
            }

            /**
             * Name first, then percentage.
             */
            public TopTenPercentBean(final String name, final String percentage) {
                this.name = name;
                this.percentage = percentage;
            }
        }
    }

    /**
     * One point of the speed chart: a rank and a speed, both strings.
     */
    @Keep
    public static class SpeedLineChartBean {

        /**
         * Text, so "01" and "1" are different ranks and no number order is applied here.
         */
        private String rank;
        /**
         * Speed as text, with no unit or number format checks.
         */
        private String speed;

        /**
         * Accepts only SpeedLineChartBean, so ratio entries with the same strings never match.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof SpeedLineChartBean;
        }

        /**
         * Two points are equal when rank and speed both match exactly; the list compare in the
         * outer bean relies on this for each element.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SpeedLineChartBean)) return false;
            final SpeedLineChartBean other = (SpeedLineChartBean) o;
            if (!other.canEqual(this)) return false;
            final Object this$rank = this.getRank();
            final Object other$rank = other.getRank();
            // A rank mismatch ends the compare before speed is read.
            if (this$rank == null ? other$rank != null : !this$rank.equals(other$rank)) return false;
            final Object this$speed = this.getSpeed();
            final Object other$speed = other.getSpeed();
            // Both fields matched, so the hashCode below gives the same result for both points.
            if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
            return true;
        }

        public String getRank() {
            return this.rank;
        }

        public String getSpeed() {
            return this.speed;
        }

        /**
         * Rank folds first, then speed; rank "a" with a null speed gives 156 and then 9247.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $rank = this.getRank();
            result = result * PRIME + ($rank == null ? 43 : $rank.hashCode());
            final Object $speed = this.getSpeed();
            // Because rank comes first, swapping rank and speed values usually changes the hash.
            result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
            return result;
        }

        public void setRank(final String rank) {
            this.rank = rank;
        }

        public void setSpeed(final String speed) {
            this.speed = speed;
        }

        /**
         * Prints both fields; the outer bean's toString shows these inside the list's own output.
         */
        @Override
        public String toString() {
            return "MatchAnalysisTailBean.SpeedLineChartBean(rank=" + this.getRank() + ", speed=" + this.getSpeed() + ")";
        }

        /**
         * Both fields start null.
         */
        public SpeedLineChartBean() {
        }

        /**
         * Rank first, then speed; both are Strings, so swapped arguments still compile.
         */
        public SpeedLineChartBean(final String rank, final String speed) {
            this.rank = rank;
            this.speed = speed;
        }
    }
}
