/*
 * Fixed record of one study item: a number, two image references and four text fields. All are set
 * once by the constructor and read back through getters, and the class has no setters.
 */
package com.norronex.k53southafricam.Test_Learn_Objects;

public class LearnQuestions {
    private int questionNumber;
    private String image, image2, strName, strWhere, strPurpose, strAction;

    /**
     * Arguments are stored as given, with no null or empty checks, so code that reads them must
     * handle those cases itself.
     */
    public LearnQuestions(int questionNumber, String image, String image2, String strName,
                          String strWhere, String strPurpose, String strAction) {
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
