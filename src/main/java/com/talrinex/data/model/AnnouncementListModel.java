package com.talrinex.data.model;

/**
 * One admission announcement in the paged list: the same fields as a headline article.
 */
public class AnnouncementListModel extends HeadLineNewsModel {
}
