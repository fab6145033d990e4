/*
 * Holds one learning entry: a number, two image references, and name, where, purpose and action
 * texts. All are set by the constructor and there are no setters, so they stay fixed afterwards.
 */
package com.norronex.k53southafricam;

public class LearnQuestions {
    private int questionNumber;
    private String image, image2,strName, strWhere,strPurpose,strAction;

    /**
     * Stores each argument as given with no checks, so null or empty values pass straight through
     * to the getters.
     */
    public LearnQuestions(int questionNumber, String image, String image2, String strName, String strWhere, String strPurpose, String strAction) {
        this.questionNumber = questionNumber;
        this.image = image;
        this.image2 = image2;
        this.strName = strName;
        this.strWhere = strWhere;
        this.strPurpose = strPurpose;
        this.strAction = strAction;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage() {
        return image;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrWhere() {
        return strWhere;
    }

    public String getStrPurpose() {
        return strPurpose;
    }

    public String getStrAction() {
        return strAction;
    }
}
