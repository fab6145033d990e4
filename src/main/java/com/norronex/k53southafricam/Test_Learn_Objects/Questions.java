/*
 * Holds one test question: image references, question text, three answer choices, the correct
 * answer, a classification and an asked flag. The user's answer is the only field that can change
 * after construction. Implementing Serializable lets instances be placed in an Intent or Bundle as
 * extras.
 */
package com.norronex.k53southafricam.Test_Learn_Objects;

import java.io.Serializable;

public class Questions implements Serializable {
    private int questionNumber;
    private String image, questionAsked, answerA, answerB, answerC, userAnswer, realAnswer,
            clasification, image2;
    private Boolean isQuestionAsked;

    /**
     * Parameter order differs from field order: image2 comes right after image and before
     * questionAsked, so calls that pass arguments by position must follow this signature.
     */
    public Questions(int questionNumber, String image,  String image2, String questionAsked, String answerA, String answerB,
                     String answerC, String userAnswer, String realAnswer, String clasification,
                     Boolean isQuestionAsked) {
        this.questionNumber = questionNumber;
        this.image = image;
        this.image2 = image2;
        this.questionAsked = questionAsked;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.userAnswer = userAnswer;
        this.realAnswer = realAnswer;
        this.clasification = clasification;
        this.isQuestionAsked = isQuestionAsked;
    }

    public String getImage2() {
        return image2;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getImage() {
        return image;
    }

    public String getQuestionAsked() {
        return questionAsked;
    }

    public String getAnswerA() {
        return answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public String getAnswerC() {
        return answerC;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /**
     * This is the only mutator; comparing the result with getRealAnswer is left to callers.
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getRealAnswer() {
        return realAnswer;
    }

    public String getClasification() {
        return clasification;
    }

    /**
     * Returns the boxed Boolean as stored, which is null if null was passed in; unboxing it
     * without a check would throw NullPointerException.
     */
    public Boolean getIsQuestionAsked() {
        return isQuestionAsked;
    }
}
