/*
 * Holds one star's random state; the constructor and every respawn go through updateStar, which
 * picks new x, y, depth, speed, size and one of eight grey colours.
 */
package si.torlazo.myintro;

public class starData {
	public  int x = 0;
	public int y = 0;
	public double z = 0;
	public int speed = 1;
	public int size = 1;
	public String color;
	private int max_width;
	private int max_height;

	public starData(int max_speed, int max_depth) {
		updateStar(max_speed, max_depth);
	}

	public void updateStar(int max_speed, int max_depth) {
		this.x = (int) randomRange(-25, 25);
		this.y = (int) randomRange(-25, 25);
		this.z = (int) randomRange(1, max_depth);
		this.speed = (int) (Math.random() * 10) + 1; 
		this.size = (int)(Math.random() * 2) + 1; 
		
		// tc is 0..7, so exactly one branch below sets color.
		int tc=(int)(Math.random() * 8);
		if (tc==0) this.color="#FFFFFF";
		if (tc==1) this.color="#CCCCCC";
		if (tc==2) this.color="#AAAAAA";
		if (tc==3) this.color="#999999";
		if (tc==4) this.color="#777777";
		if (tc==5) this.color="#555555";
		if (tc==6) this.color="#666666";
		if (tc==7) this.color="#DDDDDD";


	}
	
	
	private double randomRange(int min, int max) {
		// Returns floor(rand*(max-min-1)+min), so (-25, 25) gives -25..23 and (1, 32) gives a
		// depth of 1..30.
		return Math.floor(Math.random() * (max - min - 1) + min);
	}
}
