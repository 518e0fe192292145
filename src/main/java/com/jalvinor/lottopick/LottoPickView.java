package com.jalvinor.lottopick;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LottoPickView extends Activity {
	// =====================================
	private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
        // Create the ListView
        listView = new ListView(this);
        
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, getData()));
 
        // Set the ListView as the one and only view
        setContentView(listView);
        
		
	}
	
	private List<String> getData(){
		List<String> data = new ArrayList<String>();
		
		// Extras and parameters for the game
		Bundle bundle = getIntent().getExtras();
		int numberfrom = bundle.getInt("numberFrom");
		int numberto = bundle.getInt("numberTo");
		int combi = bundle.getInt("combinations");	// how many combos
		int group = bundle.getInt("group");			// how many lines
		
		// A missing "group" extra reads as 0, which gives an empty list.
		for(int i = 0; i < group; i++){
			data.add(getNumbers(numberfrom, numberto, combi));
		}
		
		return data;	
		
	}
	
	/**
	 * Returns com distinct values from from..to inclusive, in shuffled order. com must be at least
	 * 1, or substring gets -1 and throws. A com above the pool size gives the whole pool.
	 */
	private String getNumbers(int from, int to, int com){
		// create a number pool
		List<Integer> box = new ArrayList<Integer>();
		for(int i = (from-1); i < to; i++)	box.add(i+1);
		Collections.shuffle(box);
			
		String text = "";
		// string: 1, 2, 3, 4, 5, 6, 
		for(int i = 0; i < box.size(); i++){
			// i is less than com
			if(i<=com-1){
				text = text + (box.get(i) + ", ");
			}	
		}
		
		// Drops the trailing ", ", so "3, 17, 25, " becomes "3, 17, 25".
		text = text.substring(0, text.lastIndexOf(","));
		
		return text;
	}
}
