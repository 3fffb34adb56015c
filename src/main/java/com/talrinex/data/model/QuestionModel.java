/*
 * Holds one question: its text, number, type and trait string, up to four options A to D each with
 * a description, record fields such as id, del and create and update times, and answer-state
 * values (checked, isCorrect, options, myAnswer, myOptionContent) that start false or empty.
 * getOptionList turns the non-empty option strings into OptionBean objects once and keeps them in
 * optionList, so flags set on those beans persist between calls. Every other method only reads or
 * writes its own field.
 */
package com.talrinex.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No field is transient, so serializing an instance also writes optionList and every bean in it.
 */
public class QuestionModel implements Serializable {
    private String content;
    private int number;
    private String type;
    private String personalityTraits;
    private String optionA;
    private String optionADescription;
    private String optionB;
    private String optionBDescription;
    private String optionC;
    private String optionCDescription;
    private String optionD;
    private String optionDDescription;
    private String id;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    private int del;
    private boolean isCorrect;
    /**
     * Starts as an empty string rather than null, as do myAnswer and myOptionContent, so callers
     * can read their length without a null check.
     */
    private String options = "";
    private String groupName;

    /**
     * Separate from each OptionBean's own checked flag; neither setter touches the other.
     */
    private boolean checked;

    private String myAnswer = "";
    private String myOptionContent = "";

    /**
     * On the first call, adds one unchecked OptionBean for each of A to D that is neither null nor
     * empty, in that order; later calls return the same beans. Returns the optionList field
     * itself, not a copy. Example: with optionC empty, A, B and D give beans at indices 0, 1 and
     * 2, so an index need not match its letter.
     */
    public List<OptionBean> getOptionList() {
        // An empty list counts as not yet built: if all four options are null or empty it stays
        // empty and each call checks them again, and a non-empty list passed to setOptionList
        // comes back as is, without any A to D beans.
        if (!optionList.isEmpty()) {
            return optionList;
        }
        if (!TextUtils.isEmpty(optionA)) {
            optionList.add(new OptionBean(optionA, false));
        }
        if (!TextUtils.isEmpty(optionB)) {
            optionList.add(new OptionBean(optionB, false));
        }
        if (!TextUtils.isEmpty(optionC)) {
            optionList.add(new OptionBean(optionC, false));
        }
        if (!TextUtils.isEmpty(optionD)) {
            optionList.add(new OptionBean(optionD, false));
        }
        return optionList;
    }

    /**
     * Replaces the list that getOptionList fills and returns; with null here, getOptionList throws
     * NullPointerException.
     */
    public void setOptionList(List<OptionBean> optionList) {
        this.optionList = optionList;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    /**
     * Does not touch myOptionContent or any bean's checked flag.
     */
    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getMyOptionContent() {
        return myOptionContent;
    }

    public void setMyOptionContent(String myOptionContent) {
        this.myOptionContent = myOptionContent;
    }

    /**
     * Package-private and created empty with the object, so getOptionList can add to it without a
     * null check until setOptionList replaces it.
     */
    List<OptionBean> optionList = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPersonalityTraits() {
        return personalityTraits;
    }

    public void setPersonalityTraits(String personalityTraits) {
        this.personalityTraits = personalityTraits;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionADescription() {
        return optionADescription;
    }

    public void setOptionADescription(String optionADescription) {
        this.optionADescription = optionADescription;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionBDescription() {
        return optionBDescription;
    }

    public void setOptionBDescription(String optionBDescription) {
        this.optionBDescription = optionBDescription;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionCDescription() {
        return optionCDescription;
    }

    public void setOptionCDescription(String optionCDescription) {
        this.optionCDescription = optionCDescription;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionDDescription() {
        return optionDDescription;
    }

    public void setOptionDDescription(String optionDDescription) {
        this.optionDDescription = optionDDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    /**
     * 每个选项的对象
     */
    public class OptionBean implements Serializable {

        /**
         * OptionBean is an inner class, not static, so each bean holds a reference to the
         * QuestionModel that built it, and serializing one bean also writes that whole question.
         */
        String optiionContent;
        private boolean checked;

        /**
         * getOptionList passes false for checked, so freshly built beans start unchecked.
         */
        public OptionBean(String optiionContent, boolean checked) {
            this.optiionContent = optiionContent;
            this.checked = checked;
        }

        public String getOptiionContent() {
            return optiionContent;
        }

        public void setOptiionContent(String optiionContent) {
            this.optiionContent = optiionContent;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Changes only this bean; the QuestionModel's checked, myAnswer and isCorrect stay as they
         * are.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
