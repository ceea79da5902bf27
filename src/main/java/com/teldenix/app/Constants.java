/*
 * Shared string keys and names used across the app, such as names for extras, preference or table
 * fields, a database file name and a numeric code. Holding them in one place lets different
 * screens agree on the same key text.
 */
package com.teldenix.app;

public class Constants {
	public static final int HQ_VIDEOS = 1000;

	public static final String VIDEO_ID = "video_id";

	public static final String YOUTUBE_VIDEO_ID = "youtube_video_id";
	public static final String YOUTUBE_SONG_NAME = "youtube_video_id";

	public static final String ID = "id";

	public static final String FAVOURITE_TABLE = "favourite_table";

	public static final String FAVOURITE = "favourite";
	public static final String VIDEO_TYPE = "video_type";
	
	public static final String AI_SONG_URL = "ai_song_url";
	public static final String AI_SONG_NAME = "ai_song_name";
	public static final String DATABASE_NAME = "movies.db";
	
	public static final String BUG = "bugs";

	public static final String SELECTED_OPTION = "selected_option";
	public static final String SONGS_DETAILS = "songa_details";
	public static final String AI_MOVIE_NAME = "ai_movie_name";
	
	public static final String TUTORIAL_NAME = "tut_name";
	public static final String TUTORIAL_LINK = "tut_link";
}
