/*
 * Holds a map from question number to Questions. Neither constructor fills it, so getTestQuestions
 * returns an empty map unless callers add entries to it.
 */
package com.norronex.k53southafricam.Operations;

import com.norronex.k53southafricam.Test_Learn_Objects.Questions;

import java.util.HashMap;

public class FileOperations {
    private HashMap<Integer, Questions> storedQuestions = new HashMap<>();

    public FileOperations(String strFilename) {

    }

    public FileOperations(){

    }

    public HashMap<Integer, Questions> getTestQuestions() {
        return storedQuestions;
    }
}
