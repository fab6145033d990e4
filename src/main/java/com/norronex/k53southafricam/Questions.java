/*
 * Holds one multiple-choice question: its number, two image references, the question text, three
 * answer options, the user's answer, the correct answer, a classification and a Boolean flag.
 * Everything is set by the constructor; only the user's answer can change afterwards, through
 * setUserAnswer.
 */
package com.norronex.k53southafricam;

public class Questions {
    private int questionNumber;
    private String image, questionAsked, answerA, answerB, answerC, userAnswer, realAnswer,clasification, image2;
    private Boolean isQuestionAsked;

    public Questions(int questionNumber, String image, String image2, String questionAsked, String answerA, String answerB, String answerC, String userAnswer, String realAnswer, String clasification, Boolean isQuestionAsked) {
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
     * The only mutator, so a stored question can record a new choice while its other fields stay
     * fixed.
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
     * Returns the Boolean wrapper as passed, possibly null; unboxing a null into boolean throws
     * NullPointerException.
     */
    public Boolean getIsQuestionAsked() {
        return isQuestionAsked;
    }
}
