package com.belveren.module_base.bean;

/**
 * Data of Api bindTeacher. The screen reads nothing of it.
 */
public class TeacherBean {
}
