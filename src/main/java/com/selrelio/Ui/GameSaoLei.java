/*
 * Builds a square minefield as a flat list of x*x cells, where null is an empty cell and 9 marks a
 * bomb; initBase uses a 10 by 10 board with 10 bombs.
 */
package com.selrelio.Ui;

import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;

import java.util.ArrayList;
import java.util.Random;

public class GameSaoLei implements GameConstant {
	
	ArrayList<Integer> typeList;
	ArrayList<ActorImage> bombImgList; 
	
	Random rand = new Random();
	
	public void initBase(){
		
		initMap(10,10);
	}

	public void initMap(int x,int bombNum){
		typeList = new ArrayList<Integer>();
		bombImgList = new ArrayList<ActorImage>();
		for (int k = 0; k < x * x; k++) {
			typeList.add(null);
		}
		
		int nen = 0;//new bomb index

		// Picks random cells and retries when one already holds a bomb, so bombNum must not exceed
		// x*x or the loop never ends.
		for (int j = 0; j < bombNum; j++) {
			nen = rand.nextInt(x * x);
			
			if(typeList.get(nen) == null){//Empty place
				typeList.set(nen, 9);// 0-8 for around bomb num,9 for bomb himself
			}
			else//Already have bomb.
				j--;
		}	
		
		
	}

	public void setBombTipNum(int i,int j){
		
	}
	
}
